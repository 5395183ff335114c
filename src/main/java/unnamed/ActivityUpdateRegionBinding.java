/*
 * Collects the update-region screen's app bar, toolbar, search field, region list, change-region
 * text and a nested offline-curtain binding under a LinearLayout root. Both inflate overloads lead
 * to bind, which resolves six ids in order and throws at the first one missing. Only after all six
 * are found does it wrap the curtain view in its own binding and call the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_update_region, each found by its id.
 */
public final class ActivityUpdateRegionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    /**
     * Bound from R.id.searchEditText; bind assigns that lookup to a SearchView, so the view with
     * that id must be a SearchView in the layout.
     */
    public final SearchView searchEditText;
    public final RecyclerView regionRecycler;
    public final TextView changeRegion;
    /**
     * Nested binding for the included curtain, bound from R.id.offline_curtain rather than the
     * offline_curtain_container id the other screens here use.
     */
    public final OfflineCurtainBinding offlineCurtain;

    private ActivityUpdateRegionBinding(LinearLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, SearchView searchEditText, RecyclerView regionRecycler, TextView changeRegion, OfflineCurtainBinding offlineCurtain) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.searchEditText = searchEditText;
        this.regionRecycler = regionRecycler;
        this.changeRegion = changeRegion;
        this.offlineCurtain = offlineCurtain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUpdateRegionBinding inflate(LayoutInflater inflater) {
        // Convenience path with no parent: the root is not attached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; when attachToParent is true, the
        // root is added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_update_region, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityUpdateRegionBinding bind(View view) {
        // Updated before every lookup so that on a break it still names the absent view; if
        // change_region is missing, the message shows that id's resource name.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.searchEditText;
            SearchView searchEditText = ViewBindings.findChildViewById(view, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.region_recycler;
            RecyclerView regionRecycler = ViewBindings.findChildViewById(view, id);
            if (regionRecycler == null) {
                break missingId;
            }
            id = R.id.change_region;
            TextView changeRegion = ViewBindings.findChildViewById(view, id);
            if (changeRegion == null) {
                break missingId;
            }
            id = R.id.offline_curtain;
            View offlineCurtainView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainView == null) {
                break missingId;
            }
            // Runs only when all six views were found. The curtain is bound last, so it is never
            // built for a layout that fails an earlier check.
            return new ActivityUpdateRegionBinding((LinearLayout) view, appBarLayout, toolbar, searchEditText, regionRecycler, changeRegion, OfflineCurtainBinding.bind(offlineCurtainView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
