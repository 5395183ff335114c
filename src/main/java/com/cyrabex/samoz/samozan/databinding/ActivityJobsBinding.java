/*
 * Binds the activity_jobs layout: an app bar with toolbar and tabs, a jobs recycler, an
 * empty_message text, a submit button and an offline curtain section. The offline section is
 * itself wrapped by OfflineCurtainBinding, so it is reached through offlineCurtainContainer rather
 * than as a plain view. bind resolves ids in a fixed order and builds the nested binding as soon
 * as its container is found. It constructs this holder only after the last id resolves.
 */
package com.cyrabex.samoz.samozan.databinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.tabs.TabLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.activity_jobs, each found by its id.
 */
public final class ActivityJobsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView emptyMessage;
    public final TabLayout tabs;
    public final Button submitButton;
    /**
     * Nested binding wrapping the view found under offline_curtain_container, not the view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final RecyclerView jobsRecycler;

    private ActivityJobsBinding(LinearLayout rootView, TextView emptyMessage, TabLayout tabs, Button submitButton, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar, AppBarLayout appBarLayout, RecyclerView jobsRecycler) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.tabs = tabs;
        this.submitButton = submitButton;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.jobsRecycler = jobsRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityJobsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJobsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_jobs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Order is empty_message, tabs, submit_button, offline_curtain_container, toolbar,
     * app_bar_layout, jobs_recycler; the first null ends the block with id naming it.
     */
    public static ActivityJobsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = ViewBindings.findChildViewById(view, id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(view, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // OfflineCurtainBinding.bind runs here, between the container lookup and the toolbar
            // lookup. Any exception it raises therefore propagates from this call before toolbar,
            // app_bar_layout or jobs_recycler are checked, and the id-based message below is never
            // built for it.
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
            id = R.id.jobs_recycler;
            RecyclerView jobsRecycler = ViewBindings.findChildViewById(view, id);
            if (jobsRecycler == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast requires the bound view
            // itself to be a LinearLayout.
            return new ActivityJobsBinding((LinearLayout) view, emptyMessage, tabs, submitButton, offlineCurtainContainer, toolbar, appBarLayout, jobsRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
