/*
 * Binds the taxes screen, made of an app bar, a toolbar, two tax cards and an offline container;
 * the cards and the container are each wrapped in a nested binding object. bind first finds all
 * five views in order and throws on the first missing one. Only then does it hand the three nested
 * views to their own bind methods, which apply their own checks. Both inflate overloads inflate
 * without attaching, optionally attach by hand, and then call bind, so every instance comes out of
 * bind.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_taxes, each found by its id.
 */
public final class FragmentTaxesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * Both card fields use LayoutTaxCardBinding, so each card view must have a MaterialCardView
     * root with header, amount and button children.
     */
    public final LayoutTaxCardBinding npdTaxCard;
    public final LayoutTaxCardBinding ensTaxCard;
    public final Toolbar toolbar;
    public final OfflineCurtainBinding offlineCurtainContainer;

    private FragmentTaxesBinding(LinearLayout rootView, AppBarLayout appBarLayout, LayoutTaxCardBinding npdTaxCard, LayoutTaxCardBinding ensTaxCard, Toolbar toolbar, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.npdTaxCard = npdTaxCard;
        this.ensTaxCard = ensTaxCard;
        this.toolbar = toolbar;
        this.offlineCurtainContainer = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTaxesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaxesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_taxes, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTaxesBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.npd_tax_card;
            // The card is looked up as a plain View because LayoutTaxCardBinding.bind does the
            // typed lookups of its children.
            View npdTaxCardView = ViewBindings.findChildViewById(view, id);
            if (npdTaxCardView == null) {
                break missingId;
            }
            id = R.id.ens_tax_card;
            View ensTaxCardView = ViewBindings.findChildViewById(view, id);
            if (ensTaxCardView == null) {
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
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            // The nested binds run only after all outer lookups have passed. If a card lacks
            // header, amount or button, the NullPointerException comes from
            // LayoutTaxCardBinding.bind with that child's id, not from the throw below.
            LayoutTaxCardBinding npdTaxCard = LayoutTaxCardBinding.bind(npdTaxCardView);
            LayoutTaxCardBinding ensTaxCard = LayoutTaxCardBinding.bind(ensTaxCardView);
            return new FragmentTaxesBinding((LinearLayout) view, appBarLayout, npdTaxCard, ensTaxCard, toolbar, offlineCurtainContainer);
        }
        // id is the last id assigned, which is the first of the five outer lookups that came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
