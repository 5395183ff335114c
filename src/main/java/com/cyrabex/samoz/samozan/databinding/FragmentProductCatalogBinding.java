/*
 * Wraps the fragment_product_catalog tree, exposing an app bar, toolbar, TabLayout, RecyclerView
 * and a TextView alongside the LinearLayout root. Inflation never attaches through the inflater;
 * inflating first and then calling addView keeps the returned view the layout root before bind
 * inspects it. bind requires all five children and reports the first missing one in lookup order.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_product_catalog, each found by its id.
 */
public final class FragmentProductCatalogBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the passed view; binding a tree whose root is
     * another type ends in ClassCastException, and only after all children were found.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView emptyText;

    private FragmentProductCatalogBinding(LinearLayout rootView, AppBarLayout appBarLayout, RecyclerView recycler, Toolbar toolbar, TabLayout tabLayout, TextView emptyText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProductCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_product_catalog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentProductCatalogBinding bind(View view) {
        int id;
        // Lookups run app_bar_layout, recycler, toolbar, tab_layout, empty_text; reordering these
        // steps changes which id the error names when several are missing.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }
            return new FragmentProductCatalogBinding((LinearLayout) view, appBarLayout, recycler, toolbar, tabLayout, emptyText);
        }
        // Builds the message from the full resource name of the id held at the break, e.g. a
        // missing tab_layout yields a name ending in id/tab_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
