/*
 * Gives the period-receipts screen typed fields for its app bar, summary rows, offline curtain and
 * offline text, progress indicator, receipts list, region value, tax-type tabs, toolbar and total
 * count, rooted in a CoordinatorLayout. The single inflate method leads to bind, which walks
 * fourteen ids in a fixed order and throws at the first one that cannot be found. Unlike most
 * bindings here, the constructor is public and there is no one-argument inflate, so callers pass a
 * parent (null when not attaching) and an attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.activity_period_receipts, each found by its id.
 */
public final class ActivityPeriodReceiptsBinding implements ViewBinding {
    /**
     * bind casts the inflated root to CoordinatorLayout, so the layout must start with that
     * element.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout base;
    public final TextView baseSum;
    public final TextView cor;
    public final TextView month;
    public final TextView monthSum;
    /**
     * Nested binding built from the included curtain view, not the view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final TextView offlineStateTextView;
    public final CircularProgressIndicator progress;
    public final RecyclerView receiptsRecyclerView;
    public final TextView regionValue;
    public final TabLayout taxTypesTabs;
    public final MaterialToolbar toolbar;
    public final TextView totalChecksView;

    /**
     * Public, so code other than bind can build an instance from views it supplies; no lookups or
     * checks run on that path.
     */
    public ActivityPeriodReceiptsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, LinearLayout base, TextView baseSum, TextView cor, TextView month, TextView monthSum, OfflineCurtainBinding offlineCurtainContainer, TextView offlineStateTextView, CircularProgressIndicator progress, RecyclerView receiptsRecyclerView, TextView regionValue, TabLayout taxTypesTabs, MaterialToolbar toolbar, TextView totalChecksView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.base = base;
        this.baseSum = baseSum;
        this.cor = cor;
        this.month = month;
        this.monthSum = monthSum;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.offlineStateTextView = offlineStateTextView;
        this.progress = progress;
        this.receiptsRecyclerView = receiptsRecyclerView;
        this.regionValue = regionValue;
        this.taxTypesTabs = taxTypesTabs;
        this.toolbar = toolbar;
        this.totalChecksView = totalChecksView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPeriodReceiptsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. When attachToParent is
        // true, the root is added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_period_receipts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPeriodReceiptsBinding bind(View view) {
        // Keeps the id last tried, so after a break it points at the missing view and the message
        // names it. For instance, it holds R.id.monthSum when the sixth lookup returns null.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.base;
            LinearLayout base = ViewBindings.findChildViewById(view, id);
            if (base == null) {
                break missingId;
            }
            id = R.id.baseSum;
            TextView baseSum = ViewBindings.findChildViewById(view, id);
            if (baseSum == null) {
                break missingId;
            }
            id = R.id.cor;
            TextView cor = ViewBindings.findChildViewById(view, id);
            if (cor == null) {
                break missingId;
            }
            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(view, id);
            if (month == null) {
                break missingId;
            }
            id = R.id.monthSum;
            TextView monthSum = ViewBindings.findChildViewById(view, id);
            if (monthSum == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The nested curtain binding is built here, before the remaining seven lookups, so it
            // is created even when one of those later ids turns out to be missing and the whole
            // bind then throws.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.offline_state_text_view;
            TextView offlineStateTextView = ViewBindings.findChildViewById(view, id);
            if (offlineStateTextView == null) {
                break missingId;
            }
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.receipts_recycler_view;
            RecyclerView receiptsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (receiptsRecyclerView == null) {
                break missingId;
            }
            id = R.id.regionValue;
            TextView regionValue = ViewBindings.findChildViewById(view, id);
            if (regionValue == null) {
                break missingId;
            }
            id = R.id.tax_types_tabs;
            TabLayout taxTypesTabs = ViewBindings.findChildViewById(view, id);
            if (taxTypesTabs == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.total_checks_view;
            TextView totalChecksView = ViewBindings.findChildViewById(view, id);
            if (totalChecksView == null) {
                break missingId;
            }
            // Reached only after all fourteen ids resolved. Arguments must follow the
            // constructor's parameter order, because several neighbours share the TextView type
            // and a swap would still compile.
            return new ActivityPeriodReceiptsBinding((CoordinatorLayout) view, appBarLayout, base, baseSum, cor, month, monthSum, offlineCurtainContainer, offlineStateTextView, progress, receiptsRecyclerView, regionValue, taxTypesTabs, toolbar, totalChecksView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
