/*
 * Holds the root of this layout and its two child texts, the title and the badge. Inflate passes
 * the view tree to bind, which finds the title first and then the badge. Bind builds the instance
 * only when both are found and otherwise throws, so an instance always has both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.tab_with_badge, each found by its id.
 */
public final class TabWithBadgeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView badge;

    private TabWithBadgeBinding(LinearLayout rootView, TextView title, TextView badge) {
        this.rootView = rootView;
        this.title = title;
        this.badge = badge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabWithBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached, so that layout params can come from parent; it is
     * added by hand only when attachToParent is true, and parent must then be non-null.
     */
    public static TabWithBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tab_with_badge, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabWithBadgeBinding bind(View view) {
        int id;
        // If title and badge are both missing, id still holds the title's id when the block
        // breaks, so the exception names title only.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
            // Casting the root assumes the layout's root is a LinearLayout; any other root type
            // throws a ClassCastException here.
            return new TabWithBadgeBinding((LinearLayout) view, title, badge);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
