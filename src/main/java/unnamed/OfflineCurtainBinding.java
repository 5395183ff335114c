/*
 * Inflates or wraps the offline_curtain layout, whose ConstraintLayout root is its only bound
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.offline_curtain, each found by its id.
 */
public final class OfflineCurtainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private OfflineCurtainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OfflineCurtainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfflineCurtainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view gives the same result as
        // attaching, but lets bind run on the view either way.
        View view = inflater.inflate(R.layout.offline_curtain, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this throws.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OfflineCurtainBinding bind(View view) {
        // No child lookup happens; the view must be a ConstraintLayout or the cast throws.
        return new OfflineCurtainBinding((ConstraintLayout) view);
    }
}
