/*
 * Binds a list screen's root LinearLayout with its toolbar, app bar, an empty-state TextView and a
 * RecyclerView. inflate inflates the layout detached, optionally adds it to a parent, and passes
 * it to bind. bind resolves all four children in a fixed order or throws naming the first one that
 * was absent.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_partner_products_list, each found by its id.
 */
public final class FragmentPartnerProductsListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * Looked up and bound like the other children; bind requires it to be present even though the
     * layout may show it only when the list has no items.
     */
    public final TextView emptyText;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recycler;

    private FragmentPartnerProductsListBinding(LinearLayout rootView, Toolbar toolbar, TextView emptyText, AppBarLayout appBarLayout, RecyclerView recycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.appBarLayout = appBarLayout;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPartnerProductsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true adds the root to parent after inflation, so parent must then be
     * non-null. With false the caller owns attaching the returned getRoot view.
     */
    public static FragmentPartnerProductsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_partner_products_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Order is toolbar, empty_text, app_bar_layout, recycler. A layout missing both empty_text and
     * recycler fails on empty_text, since the break leaves the block before recycler is searched.
     * A root that is not a LinearLayout passes every lookup and only fails at the final cast.
     */
    public static FragmentPartnerProductsListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }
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
            return new FragmentPartnerProductsListBinding((LinearLayout) view, toolbar, emptyText, appBarLayout, recycler);
        }
        // getResourceName resolves the failed id to its full package:id/entry name for the
        // NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
