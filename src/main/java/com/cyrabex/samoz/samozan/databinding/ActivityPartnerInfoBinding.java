/*
 * Binds the activity_partner_info layout: an app bar with toolbar, a partner content recycler, an
 * image, and several text views (partner_title, partner_status, partner_state_view, exit,
 * site_partner). It also holds a button_group container and an offline section wrapped by
 * OfflineCurtainBinding. inflate creates the tree and hands it to bind, which resolves eleven ids
 * in order. bind builds the nested binding as soon as its container is found and constructs this
 * holder only when all lookups succeed; any absent id becomes a NullPointerException naming it.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.activity_partner_info, each found by its id.
 */
public final class ActivityPartnerInfoBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to LinearLayout; getRoot returns this exact object.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final RecyclerView partnerContentRecycler;
    public final TextView partnerTitle;
    public final TextView partnerStatus;
    public final ImageView image;
    public final TextView partnerStateView;
    public final TextView exit;
    /**
     * Wrapper around the view under offline_curtain_container rather than the view itself.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;
    public final TextView sitePartner;

    /**
     * Private; the only caller is bind, which passes the twelve references in declared order after
     * all checks pass.
     */
    private ActivityPartnerInfoBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout buttonGroup, RecyclerView partnerContentRecycler, TextView partnerTitle, TextView partnerStatus, ImageView image, TextView partnerStateView, TextView exit, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar, TextView sitePartner) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.partnerContentRecycler = partnerContentRecycler;
        this.partnerTitle = partnerTitle;
        this.partnerStatus = partnerStatus;
        this.image = image;
        this.partnerStateView = partnerStateView;
        this.exit = exit;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
        this.sitePartner = sitePartner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPartnerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the view via
     * addView, so the same path serves both cases. A null parent is only valid when attachToParent
     * is false.
     */
    public static ActivityPartnerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_partner_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups go app_bar_layout, button_group, partner_content_recycler, partner_title,
     * partner_status, image, partner_state_view, exit, offline_curtain_container, toolbar,
     * site_partner. Each typed local receives an unchecked generic result, so a view of another
     * class under one of these ids gives ClassCastException rather than the missing-id error.
     */
    public static ActivityPartnerInfoBinding bind(View view) {
        int id;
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
            id = R.id.partner_content_recycler;
            RecyclerView partnerContentRecycler = ViewBindings.findChildViewById(view, id);
            if (partnerContentRecycler == null) {
                break missingId;
            }
            id = R.id.partner_title;
            TextView partnerTitle = ViewBindings.findChildViewById(view, id);
            if (partnerTitle == null) {
                break missingId;
            }
            id = R.id.partner_status;
            TextView partnerStatus = ViewBindings.findChildViewById(view, id);
            if (partnerStatus == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.partner_state_view;
            TextView partnerStateView = ViewBindings.findChildViewById(view, id);
            if (partnerStateView == null) {
                break missingId;
            }
            id = R.id.exit;
            TextView exit = ViewBindings.findChildViewById(view, id);
            if (exit == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // The nested binding is built before toolbar and site_partner are checked, so its own
            // failure surfaces first, and a later missing toolbar discards the binding just made.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.site_partner;
            TextView sitePartner = ViewBindings.findChildViewById(view, id);
            if (sitePartner == null) {
                break missingId;
            }
            return new ActivityPartnerInfoBinding((LinearLayout) view, appBarLayout, buttonGroup, partnerContentRecycler, partnerTitle, partnerStatus, image, partnerStateView, exit, offlineCurtainContainer, toolbar, sitePartner);
        }
        // Built only on a break: id names the first missing view, and getResourceName yields its
        // full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
