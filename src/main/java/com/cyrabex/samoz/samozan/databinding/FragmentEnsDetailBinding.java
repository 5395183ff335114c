/*
 * Binds a LinearLayout-rooted layout that combines a toolbar, an app bar, a ViewPager2, a
 * TabLayout, and an offline curtain kept as a nested OfflineCurtainBinding. bind checks five ids
 * in order, starting with the curtain container. It returns the binding only when all five are
 * present and otherwise throws, naming the first missing id.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_ens_detail, each found by its id.
 */
public final class FragmentEnsDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    /**
     * The binding keeps pager and slidingTabs as separate references and does not connect them to
     * each other.
     */
    public final ViewPager2 pager;
    public final TabLayout slidingTabs;

    private FragmentEnsDetailBinding(LinearLayout rootView, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar, AppBarLayout appBarLayout, ViewPager2 pager, TabLayout slidingTabs) {
        this.rootView = rootView;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.pager = pager;
        this.slidingTabs = slidingTabs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEnsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEnsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_ens_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentEnsDetailBinding bind(View view) {
        int id;
        missingId: {
            // The curtain is the first lookup. A layout missing it throws, naming
            // offline_curtain_container, before toolbar or any later id is searched.
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The nested binding is built as soon as the container is found, before the remaining
            // four lookups. If a later id is missing, this nested object is dropped with the rest
            // and only the exception reaches the caller.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.sliding_tabs;
            TabLayout slidingTabs = ViewBindings.findChildViewById(view, id);
            if (slidingTabs == null) {
                break missingId;
            }
            return new FragmentEnsDetailBinding((LinearLayout) view, offlineCurtainContainer, toolbar, appBarLayout, pager, slidingTabs);
        }
        // The message uses the id of the lookup that broke out, resolved to its resource name
        // through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
