/*
 * Gives typed, checked access to the fragment_region_of_activity tree: app bar, toolbar, two
 * LinearLayout groups, three TextViews and an embedded OfflineCurtainBinding. The inflate
 * overloads build the tree without attaching it through the inflater, add it to the parent only on
 * request, and then call bind. bind checks each child in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing; the offline curtain child
 * is wrapped in its binding as soon as it is found, before the remaining lookups.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_region_of_activity, each found by its id.
 */
public final class FragmentRegionOfActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final TextView currentName;
    /**
     * Created from the offline_curtain_container child through OfflineCurtainBinding.bind, so it
     * is a binding over that subtree rather than the view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final TextView cancelRegion;
    public final LinearLayout historyLayout;
    public final TextView changeRegion;
    public final Toolbar toolbar;

    private FragmentRegionOfActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, TextView currentName, OfflineCurtainBinding offlineCurtainContainer, TextView cancelRegion, LinearLayout historyLayout, TextView changeRegion, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.currentName = currentName;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.cancelRegion = cancelRegion;
        this.historyLayout = historyLayout;
        this.changeRegion = changeRegion;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRegionOfActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is invoked on it.
     */
    public static FragmentRegionOfActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_region_of_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRegionOfActivityBinding bind(View view) {
        int id;
        // id is reassigned before every lookup so that a break leaves it pointing at the failed
        // one; e.g. if current_name is absent, the block never reaches offline_curtain_container
        // and the message names current_name.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.current_name;
            TextView currentName = ViewBindings.findChildViewById(view, id);
            if (currentName == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // Unlike the receipt-list binding, the nested bind runs mid-sequence: an exception
            // from inside the curtain subtree surfaces before cancel_region, history_layout,
            // change_region and toolbar are checked.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.cancel_region;
            TextView cancelRegion = ViewBindings.findChildViewById(view, id);
            if (cancelRegion == null) {
                break missingId;
            }
            id = R.id.history_layout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(view, id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.change_region;
            TextView changeRegion = ViewBindings.findChildViewById(view, id);
            if (changeRegion == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast happens only after all eight lookups succeed, so a non-LinearLayout root
            // fails with ClassCastException rather than with the missing-view message.
            return new FragmentRegionOfActivityBinding((LinearLayout) view, appBarLayout, buttonGroup, currentName, offlineCurtainContainer, cancelRegion, historyLayout, changeRegion, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
