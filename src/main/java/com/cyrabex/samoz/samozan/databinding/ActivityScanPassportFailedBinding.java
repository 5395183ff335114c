/*
 * Binds activity_scan_passport_failed: a LinearLayout root with a toolbar and its title text, an
 * app bar, a scroll container, a button group, and text views named retry, lkFl and description.
 * inflate creates the tree, and bind looks up eight ids in a fixed order. It stops at the first id
 * that is absent and reports it by resource name. A returned binding therefore exposes all eight
 * children, each non-null and fixed for the binding's lifetime.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_scan_passport_failed, each found by its id.
 */
public final class ActivityScanPassportFailedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;
    public final TextView retry;
    public final TextView lkFl;
    public final AppBarLayout appBarLayout;
    public final LinearLayout buttonGroup;
    public final NestedScrollView scrollableContent;
    public final TextView description;

    private ActivityScanPassportFailedBinding(LinearLayout rootView, TextView toolbarTitle, Toolbar toolbar, TextView retry, TextView lkFl, AppBarLayout appBarLayout, LinearLayout buttonGroup, NestedScrollView scrollableContent, TextView description) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.retry = retry;
        this.lkFl = lkFl;
        this.appBarLayout = appBarLayout;
        this.buttonGroup = buttonGroup;
        this.scrollableContent = scrollableContent;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScanPassportFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScanPassportFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view equal to the layout
        // root. With attachToRoot true, the inflater would return parent instead, and the cast in
        // bind would be applied to the wrong view.
        View view = inflater.inflate(R.layout.activity_scan_passport_failed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityScanPassportFailedBinding bind(View view) {
        int id;
        missingId: {
            // Lookups run in this order, so if toolbar_title and toolbar were both absent, the
            // message would name toolbar_title, the first miss.
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(view, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.lk_fl;
            TextView lkFl = ViewBindings.findChildViewById(view, id);
            if (lkFl == null) {
                break missingId;
            }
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
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            // description is the last lookup, so reaching the constructor means all eight
            // findChildViewById calls returned non-null.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            return new ActivityScanPassportFailedBinding((LinearLayout) view, toolbarTitle, toolbar, retry, lkFl, appBarLayout, buttonGroup, scrollableContent, description);
        }
        // The message is built by concatenating the resource name. getResourceName throws
        // Resources.NotFoundException for an id that the view's resources do not know, and that
        // exception would then surface instead of the NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
