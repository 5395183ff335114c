/*
 * Holds typed references to the tax detail screen: app bar, sliding tabs, a regions drop-down,
 * toolbar, and a nested OfflineCurtainBinding for an included layout. bind checks each view in
 * order. For the include, it finds the container view and hands it to OfflineCurtainBinding.bind,
 * so the nested binding's own lookups run in the middle of this one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.fragment_tax_detail, each found by its id.
 */
public final class FragmentTaxDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TabLayout slidingTabs;
    public final MaterialAutoCompleteTextView regions;
    /**
     * A binding for the included layout rather than a view; its views are reached through this
     * object.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;

    /**
     * Private; bind supplies the nested binding already built.
     */
    private FragmentTaxDetailBinding(LinearLayout rootView, AppBarLayout appBarLayout, TabLayout slidingTabs, MaterialAutoCompleteTextView regions, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.slidingTabs = slidingTabs;
        this.regions = regions;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentTaxDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is false during inflation, and addView runs afterwards if attachToParent is set; a
     * null parent cannot be attached.
     */
    public static FragmentTaxDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tax_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTaxDetailBinding bind(View view) {
        int id;
        // id is set before each lookup so the break leaves the id that was not found for the
        // message.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.sliding_tabs;
            TabLayout slidingTabs = ViewBindings.findChildViewById(view, id);
            if (slidingTabs == null) {
                break missingId;
            }
            id = R.id.regions;
            MaterialAutoCompleteTextView regions = ViewBindings.findChildViewById(view, id);
            if (regions == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            // Looked up as a plain View, since it is only passed on to OfflineCurtainBinding.bind.
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // Runs before the toolbar lookup, so any exception from the nested bind propagates
            // from here, and a missing toolbar is then never reported.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            // The toolbar is the last lookup; reaching the constructor means all five were found.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which fails with ClassCastException for another
            // root type.
            return new FragmentTaxDetailBinding((LinearLayout) view, appBarLayout, slidingTabs, regions, offlineCurtainContainer, toolbar);
        }
        // Covers only the breaks in this method; exceptions from the nested bind pass through
        // without reaching this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
