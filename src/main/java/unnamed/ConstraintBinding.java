/*
 * Wraps an already-inflated swipe-action layout. bind finds the repeat and cancel icons by id and
 * casts the given view to the root, so that view must be a ConstraintLayout. Without an inflate
 * method, the view comes from a layout that includes it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;

/**
 * Binds the swipe actions of an operation row (repeat and cancel), as included in the rows and in
 * the onboarding pages that show them, each found by its id.
 */
public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionRepeat;
    public final ImageView actionCancel;

    /**
     * The constructor is public, so a caller holding the views can build the binding directly,
     * skipping bind's checks.
     */
    public ConstraintBinding(ConstraintLayout root, ImageView actionRepeat, ImageView actionCancel) {
        this.root = root;
        this.actionRepeat = actionRepeat;
        this.actionCancel = actionCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConstraintBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.action_repeat;
            ImageView actionRepeat = ViewBindings.findChildViewById(view, id);
            if (actionRepeat == null) {
                break missingId;
            }
            id = R.id.action_cancel;
            ImageView actionCancel = ViewBindings.findChildViewById(view, id);
            if (actionCancel == null) {
                break missingId;
            }
            return new ConstraintBinding((ConstraintLayout) view, actionRepeat, actionCancel);
        }
        // The id left from the last lookup names the missing view, for example action_cancel when
        // only the repeat icon was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
