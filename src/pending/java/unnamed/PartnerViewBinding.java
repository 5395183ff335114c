package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the partner layout's root view, its title text and the grouped views.
 */
public final class PartnerViewBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    public final Group group;

    public PartnerViewBinding(ConstraintLayout constraintLayout, TextView textView, Group group) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.group = group;
    }
}
