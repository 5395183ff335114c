/*
 * Inflates notifications_tip without attaching it and looks up its two guidelines by id. When
 * either is absent, inflate throws a NullPointerException naming the id it was looking for, so a
 * layout change that drops one fails at inflation rather than later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the views of R.layout.notifications_tip, the redesigned home onboarding's notifications
 * page: the guidelines that ToolbarOverlapUpdater places under the toolbar's menu.
 */
public final class NotificationsTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline bottomGuide;
    public final Guideline startGuide;

    private NotificationsTipBinding(ConstraintLayout root, Guideline bottomGuide, Guideline startGuide) {
        this.root = root;
        this.bottomGuide = bottomGuide;
        this.startGuide = startGuide;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NotificationsTipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the root to its parent.
        View view = inflater.inflate(R.layout.notifications_tip, parent, false);
        // id always holds the id last looked up, so the message names the first guideline not
        // found.
        int id = R.id.notifications_bottom_guideline;
        Guideline bottomGuide = ViewBindings.findChildViewById(view, id);
        if (bottomGuide != null) {
            id = R.id.notifications_start_guideline;
            Guideline startGuide = ViewBindings.findChildViewById(view, id);
            if (startGuide != null) {
                // The cast requires the layout's root to be a ConstraintLayout, else
                // ClassCastException.
                return new NotificationsTipBinding((ConstraintLayout) view, bottomGuide, startGuide);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
