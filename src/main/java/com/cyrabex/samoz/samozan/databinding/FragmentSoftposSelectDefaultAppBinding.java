/*
 * Wraps the fragment_softpos_select_default_app tree, giving typed handles to a RecyclerView,
 * toolbar, app bar, three TextViews and two LinearLayout sections beneath a LinearLayout root.
 * inflate builds the tree with attachToRoot false, adds it to the parent when asked, and passes it
 * on to bind. bind resolves eight children in the order they are declared here and throws on the
 * first one absent, naming it by resource name.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_softpos_select_default_app, each found by its id.
 */
public final class FragmentSoftposSelectDefaultAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView softposServices;
    public final Toolbar toolbar;
    /**
     * save, cancel and subTitle share the TextView type, so an id swap between them in the layout
     * goes unnoticed by bind.
     */
    public final TextView save;
    public final TextView cancel;
    public final TextView subTitle;
    public final AppBarLayout appBarLayout;
    public final LinearLayout scrollableContent;
    public final LinearLayout buttonGroup;

    private FragmentSoftposSelectDefaultAppBinding(LinearLayout rootView, RecyclerView softposServices, Toolbar toolbar, TextView save, TextView cancel, TextView subTitle, AppBarLayout appBarLayout, LinearLayout scrollableContent, LinearLayout buttonGroup) {
        this.rootView = rootView;
        this.softposServices = softposServices;
        this.toolbar = toolbar;
        this.save = save;
        this.cancel = cancel;
        this.subTitle = subTitle;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.buttonGroup = buttonGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers without a parent: delegates with null and false, so the
     * result's root carries no parent-derived layout params.
     */
    public static FragmentSoftposSelectDefaultAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSoftposSelectDefaultAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching through it would make inflate return the
        // parent, and bind would then search the wrong tree.
        View view = inflater.inflate(R.layout.fragment_softpos_select_default_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSoftposSelectDefaultAppBinding bind(View view) {
        int id;
        // Eight checks follow, each assigning id first, so for a tree lacking both cancel and
        // button_group the break happens at cancel and only it is named.
        missingId: {
            id = R.id.softpos_services;
            RecyclerView softposServices = ViewBindings.findChildViewById(view, id);
            if (softposServices == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(view, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(view, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            LinearLayout scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            // All eight references are non-null at this point, and the root cast is the last step
            // that can fail.
            return new FragmentSoftposSelectDefaultAppBinding((LinearLayout) view, softposServices, toolbar, save, cancel, subTitle, appBarLayout, scrollableContent, buttonGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
