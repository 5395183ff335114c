/*
 * Holds the root of this layout and its seven named children as fields, so a screen reaches them
 * without further lookups. Both inflate overloads create the view tree and pass it to bind. Bind
 * looks the children up in a fixed order and builds the instance only when all of them are found.
 * The constructor is private, so bind is the only way to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.succes_pfr_activity, each found by its id.
 */
public final class SuccesPfrActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;
    public final Button backButton;
    public final Toolbar toolbar;
    public final TextView numView;
    public final TextView dateView;
    public final TextView subtitleView;

    private SuccesPfrActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, NestedScrollView scrollableContent, Button backButton, Toolbar toolbar, TextView numView, TextView dateView, TextView subtitleView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.numView = numView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static SuccesPfrActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching and then added by hand; the parent is still passed in
     * so that the root's layout params are built for it. When attachToParent is true, parent must
     * not be null.
     */
    public static SuccesPfrActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.succes_pfr_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SuccesPfrActivityBinding bind(View view) {
        int id;
        // Each id is set before its lookup, so a break leaves id naming the first absent view. The
        // exception below reports that view by its resource name.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.num_view;
            TextView numView = ViewBindings.findChildViewById(view, id);
            if (numView == null) {
                break missingId;
            }
            id = R.id.date_view;
            TextView dateView = ViewBindings.findChildViewById(view, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }
            // The root is cast as it stands; a layout whose root is not a LinearLayout fails here
            // with a ClassCastException.
            return new SuccesPfrActivityBinding((LinearLayout) view, appBarLayout, scrollableContent, backButton, toolbar, numView, dateView, subtitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
