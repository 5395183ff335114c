/*
 * Inflates or wraps the region-choice screen's layout and resolves eight child views by id, in a
 * fixed order. The first lookup returning null ends bind with a NullPointerException naming that
 * resource; otherwise the private constructor receives all eight views plus the root cast to
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_choose_region, each found by its id.
 */
public final class ActivityChooseRegionBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * An appcompat SearchView despite the field's name, so the layout must declare that class
     * under search_edit_text, or the assignment's cast fails.
     */
    public final SearchView searchEditText;
    public final TextView selectRegion;
    public final AppBarLayout appBarLayout;
    /**
     * Same id name as in the cards screen, but here a LinearLayout; each binding casts to the type
     * its own layout uses.
     */
    public final LinearLayout scrollableContent;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView regionRecycler;
    public final TextView emptyView;

    private ActivityChooseRegionBinding(LinearLayout rootView, SearchView searchEditText, TextView selectRegion, AppBarLayout appBarLayout, LinearLayout scrollableContent, Toolbar toolbar, TextView toolbarTitle, RecyclerView regionRecycler, TextView emptyView) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.selectRegion = selectRegion;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.regionRecycler = regionRecycler;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChooseRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the layout's root is returned instead of parent; adding it by hand
     * requires a non-null parent when attachToParent is true.
     */
    public static ActivityChooseRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_choose_region, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each step writes id before searching, so the throw can name the step that broke out of the
     * block.
     */
    public static ActivityChooseRegionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.search_edit_text;
            SearchView searchEditText = ViewBindings.findChildViewById(view, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.select_region;
            TextView selectRegion = ViewBindings.findChildViewById(view, id);
            if (selectRegion == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            LinearLayout scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.region_recycler;
            RecyclerView regionRecycler = ViewBindings.findChildViewById(view, id);
            if (regionRecycler == null) {
                break missingId;
            }
            // Last lookup; once it passes, none of the eight views is null.
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityChooseRegionBinding((LinearLayout) view, searchEditText, selectRegion, appBarLayout, scrollableContent, toolbar, toolbarTitle, regionRecycler, emptyView);
        }
        // Reports only the first absent view in lookup order, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
