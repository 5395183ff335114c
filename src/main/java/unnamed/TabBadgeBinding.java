/*
 * Holds the root of this layout and its badge text, the one child it binds. Inflate passes the
 * view tree to bind, which finds the badge by id and wraps it with the root. If the badge is
 * absent, bind throws instead of returning, so an instance always holds both views.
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
 * Binds the views of R.layout.tab_badge, each found by its id.
 */
public final class TabBadgeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView badge;

    private TabBadgeBinding(LinearLayout rootView, TextView badge) {
        this.rootView = rootView;
        this.badge = badge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to parent by hand; with attachToParent true,
     * parent must not be null.
     */
    public static TabBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tab_badge, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabBadgeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new TabBadgeBinding((LinearLayout) view, badge);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
