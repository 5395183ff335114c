/*
 * Turns an inflated partners-screen layout into one object with typed references to its tabs, app
 * bar, list, toolbar, search field, message, progress bar and nested offline curtain. Both inflate
 * methods end in bind, and callers that already have a view can call bind directly. bind checks
 * every required id in a fixed order and only then builds the instance through the private
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.activity_partners, each found by its id.
 */
public final class ActivityPartnersBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to this type, so the layout's top element has
     * to be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final TabLayout tabs;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final SearchView etSearch;
    public final TextView message;
    public final ProgressBar progress;
    /**
     * Holds the included offline curtain wrapped in its own binding, not the raw view.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;

    private ActivityPartnersBinding(LinearLayout rootView, TabLayout tabs, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar, SearchView etSearch, TextView message, ProgressBar progress, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.message = message;
        this.progress = progress;
        this.offlineCurtainContainer = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPartnersBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent, so the root is never attached and gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityPartnersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the returned view
        // is the layout root and not the parent; the parent only supplies layout params. Attaching
        // is then done by hand, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_partners, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPartnersBinding bind(View view) {
        // Holds the id being looked up. When a lookup fails, the break leaves it at that id, so
        // the exception names exactly the missing view. Example: if tabs and app_bar_layout
        // resolve but recycler_view does not, id still equals R.id.recycler_view at the throw.
        int id;
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(view, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.et_search;
            SearchView etSearch = ViewBindings.findChildViewById(view, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainer = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainer == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the curtain view is passed to
            // OfflineCurtainBinding.bind to build the nested binding.
            return new ActivityPartnersBinding((LinearLayout) view, tabs, appBarLayout, recyclerView, toolbar, etSearch, message, progress, OfflineCurtainBinding.bind(offlineCurtainContainer));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
