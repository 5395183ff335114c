/*
 * Turns the inflated R.layout.fragment_acquirers_list tree into an object holding its LinearLayout
 * root and six children. One of them, the offline curtain, is not stored as a plain view; the
 * found view is wrapped by OfflineCurtainBinding.bind into a nested binding. The inflate methods
 * create the views and call bind. bind checks each id in order and throws a NullPointerException
 * naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of R.layout.fragment_acquirers_list, each found by its id.
 */
public final class FragmentAcquirersListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView rvAcquirers;
    public final TextView tvChooseAcquirerInfo;
    public final TabLayout tabLayoutAcquirers;
    /**
     * Holds a nested binding built from the child view with id offline_curtain_container, not the
     * view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;

    private FragmentAcquirersListBinding(LinearLayout rootView, AppBarLayout appBarLayout, RecyclerView rvAcquirers, TextView tvChooseAcquirerInfo, TabLayout tabLayoutAcquirers, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rvAcquirers = rvAcquirers;
        this.tvChooseAcquirerInfo = tvChooseAcquirerInfo;
        this.tabLayoutAcquirers = tabLayoutAcquirers;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAcquirersListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    public static FragmentAcquirersListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view equal to the layout root that bind searches
        // and casts. The parent only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_acquirers_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAcquirersListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.rv_acquirers;
            RecyclerView rvAcquirers = ViewBindings.findChildViewById(view, id);
            if (rvAcquirers == null) {
                break missingId;
            }
            id = R.id.tv_choose_acquirer_info;
            TextView tvChooseAcquirerInfo = ViewBindings.findChildViewById(view, id);
            if (tvChooseAcquirerInfo == null) {
                break missingId;
            }
            id = R.id.tab_layout_acquirers;
            TabLayout tabLayoutAcquirers = ViewBindings.findChildViewById(view, id);
            if (tabLayoutAcquirers == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            // Looked up as a plain View, because its contents are handled by the nested binding
            // rather than by a field of this class.
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The nested binding is built before the toolbar is checked. If the toolbar then turns
            // out to be missing, this nested binding is discarded and the throw below still
            // happens. Any exception from OfflineCurtainBinding.bind is not caught here and leaves
            // bind directly.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout. Every child passed here has already been
            // checked for null.
            return new FragmentAcquirersListBinding((LinearLayout) view, appBarLayout, rvAcquirers, tvChooseAcquirerInfo, tabLayoutAcquirers, offlineCurtainContainer, toolbar);
        }
        // For example, if toolbar, the last id checked, is absent, the five earlier lookups and
        // the nested bind have all run. The message then ends with the resource name for toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
