/*
 * View binding for a partner layout that holds a constraint-layout root, a title text view and a
 * group, and hands the root back as the view to attach.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class PartnerViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    /**
     * A ConstraintLayout Group sets the visibility of several views together.
     */
    public final Group group;

    public PartnerViewBinding(ConstraintLayout constraintLayout, TextView textView, Group group) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.group = group;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
