/*
 * Holds typed references into the activity_registration layout: the root LinearLayout, the app
 * bar, the toolbar and four TextViews named tvReg*. The constructor is private, so a caller can
 * get an instance only through inflate or bind. Every instance has therefore passed bind's null
 * checks, and its fields stay fixed for its lifetime.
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

/**
 * Binds the views of R.layout.activity_registration, each found by its id.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView tvRegSupport;
    public final Toolbar toolbar;
    public final TextView tvRegEsia;
    public final TextView tvRegInn;
    public final TextView tvRegPassport;

    private ActivityRegistrationBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView tvRegSupport, Toolbar toolbar, TextView tvRegEsia, TextView tvRegInn, TextView tvRegPassport) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.tvRegSupport = tvRegSupport;
        this.toolbar = toolbar;
        this.tvRegEsia = tvRegEsia;
        this.tvRegInn = tvRegInn;
        this.tvRegPassport = tvRegPassport;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater give the root LayoutParams of the
     * parent's type while still returning the inflated root. Adding the view by hand afterwards
     * then places it under parent just as attaching inside the inflater would.
     */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_registration, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRegistrationBinding bind(View view) {
        int id;
        // Each lookup assigns id first and breaks out on null, so at most one lookup fails and the
        // later ones never run. On success the block returns, and the throw after it is not
        // reached.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.tv_reg_support;
            TextView tvRegSupport = ViewBindings.findChildViewById(view, id);
            if (tvRegSupport == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_reg_esia;
            TextView tvRegEsia = ViewBindings.findChildViewById(view, id);
            if (tvRegEsia == null) {
                break missingId;
            }
            id = R.id.tv_reg_inn;
            TextView tvRegInn = ViewBindings.findChildViewById(view, id);
            if (tvRegInn == null) {
                break missingId;
            }
            id = R.id.tv_reg_passport;
            TextView tvRegPassport = ViewBindings.findChildViewById(view, id);
            if (tvRegPassport == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // raises ClassCastException here, even though every child was found.
            return new ActivityRegistrationBinding((LinearLayout) view, appBarLayout, tvRegSupport, toolbar, tvRegEsia, tvRegInn, tvRegPassport);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
