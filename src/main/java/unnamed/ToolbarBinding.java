/*
 * Binds the toolbar layout to typed view references. inflate builds the view tree, then bind finds
 * the app bar, button and toolbar children by ID and wraps them together with the
 * CoordinatorLayout root. If any child is missing, binding stops with an exception that names its
 * resource ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final MaterialButton button;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(final CoordinatorLayout rootView, final AppBarLayout appBar, final MaterialButton button, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the parent still supplies layout params, and
        // it is attached separately below. parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ToolbarBinding bind(View view) {
        // id always holds the lookup being tried, so when a child is missing the exception names
        // exactly that ID. The cast of the root assumes the layout's root view is a
        // CoordinatorLayout.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new ToolbarBinding((CoordinatorLayout) view, appBar, button, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
