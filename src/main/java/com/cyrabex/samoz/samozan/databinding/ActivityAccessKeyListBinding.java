/*
 * Holds typed references to the views of the activity_access_key_list layout, with the offline
 * curtain wrapped in a nested OfflineCurtainBinding. Either inflate method builds the layout and
 * passes it to bind, which finds each required child by id in a fixed order, stops at the first
 * one missing, and otherwise builds the binding through the private constructor. No state is
 * shared beyond the public final fields.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.activity_access_key_list, each found by its id.
 */
public final class ActivityAccessKeyListBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to LinearLayout, so any other root type throws
     * ClassCastException there.
     */
    public final LinearLayout rootView;
    public final TextView emptyListTextView;
    public final Button createAccessKeyButton;
    public final TextView offlineStateTextView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final AppBarLayout appBarLayout;
    /**
     * The list of access items; the binding only finds it and sets no adapter or layout manager.
     */
    public final RecyclerView accessItemsRecyclerView;

    private ActivityAccessKeyListBinding(LinearLayout rootView, TextView emptyListTextView, Button createAccessKeyButton, TextView offlineStateTextView, TabLayout tabLayout, Toolbar toolbar, OfflineCurtainBinding offlineCurtainContainer, AppBarLayout appBarLayout, RecyclerView accessItemsRecyclerView) {
        this.rootView = rootView;
        this.emptyListTextView = emptyListTextView;
        this.createAccessKeyButton = createAccessKeyButton;
        this.offlineStateTextView = offlineStateTextView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.appBarLayout = appBarLayout;
        this.accessItemsRecyclerView = accessItemsRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is left detached.
     */
    public static ActivityAccessKeyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccessKeyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_access_key_list, parent, false);
        if (attachToParent) {
            // Inflating detached and adding afterwards means bind always receives the layout's own
            // root rather than the parent; parent must not be null here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAccessKeyListBinding bind(View view) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found, and
        // the views are checked in the order written below.
        missingId: {
            id = R.id.empty_list_text_view;
            TextView emptyListTextView = ViewBindings.findChildViewById(view, id);
            if (emptyListTextView == null) {
                break missingId;
            }
            id = R.id.create_access_key_button;
            Button createAccessKeyButton = ViewBindings.findChildViewById(view, id);
            if (createAccessKeyButton == null) {
                break missingId;
            }
            id = R.id.offline_state_text_view;
            TextView offlineStateTextView = ViewBindings.findChildViewById(view, id);
            if (offlineStateTextView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The curtain's binding is made before app_bar_layout and the list are looked up, so
            // when either of those is missing it is built and then dropped as bind throws.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.access_items_recycler_view;
            RecyclerView accessItemsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (accessItemsRecyclerView == null) {
                break missingId;
            }
            return new ActivityAccessKeyListBinding((LinearLayout) view, emptyListTextView, createAccessKeyButton, offlineStateTextView, tabLayout, toolbar, offlineCurtainContainer, appBarLayout, accessItemsRecyclerView);
        }
        // Example: a layout lacking tab_layout passes the first three lookups, breaks with id
        // equal to R.id.tab_layout, and throws with that id's resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
