/*
 * Gives typed access to a layout holding a text view, two check boxes, two text rows with matching
 * arrow images, a toolbar, an app bar and a scrolling container. inflate builds the tree, and bind
 * resolves ten views by id, stopping at the first one that cannot be found. The private
 * constructor runs only when all ten exist, so each instance is a fixed set of view references
 * tied to one inflated root.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.fragment_agreements, each found by its id.
 */
public final class FragmentAgreementsBinding implements ViewBinding {
    /**
     * Returned by getRoot(); because bind casts to LinearLayout, the layout's top element must be
     * one or bind fails with ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView agree;
    public final CheckBox rbAgreement;
    public final CheckBox rbRules;
    public final TextView llAgreement;
    public final TextView llRules;
    public final ImageView ivAgreementArrow;
    public final ImageView ivRulesArrow;
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollableContent;

    private FragmentAgreementsBinding(LinearLayout rootView, TextView agree, CheckBox rbAgreement, CheckBox rbRules, TextView llAgreement, TextView llRules, ImageView ivAgreementArrow, ImageView ivRulesArrow, Toolbar toolbar, AppBarLayout appBarLayout, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.agree = agree;
        this.rbAgreement = rbAgreement;
        this.rbRules = rbRules;
        this.llAgreement = llAgreement;
        this.llRules = llRules;
        this.ivAgreementArrow = ivAgreementArrow;
        this.ivRulesArrow = ivRulesArrow;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with a null parent and no attach, so the returned root is not yet in
     * any hierarchy.
     */
    public static FragmentAgreementsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAgreementsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; with a non-null parent it still derives layout
        // params from it, and the conditional addView below does the attaching.
        View view = inflater.inflate(R.layout.fragment_agreements, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAgreementsBinding bind(View view) {
        int id;
        // Lookups run in declaration order, which also decides which id is reported when several
        // are missing. If both rb_rules and toolbar are absent, the break happens at rb_rules, and
        // only that name appears in the exception.
        missingId: {
            id = R.id.agree;
            TextView agree = ViewBindings.findChildViewById(view, id);
            if (agree == null) {
                break missingId;
            }
            id = R.id.rb_agreement;
            CheckBox rbAgreement = ViewBindings.findChildViewById(view, id);
            if (rbAgreement == null) {
                break missingId;
            }
            id = R.id.rb_rules;
            CheckBox rbRules = ViewBindings.findChildViewById(view, id);
            if (rbRules == null) {
                break missingId;
            }
            id = R.id.ll_agreement;
            TextView llAgreement = ViewBindings.findChildViewById(view, id);
            if (llAgreement == null) {
                break missingId;
            }
            id = R.id.ll_rules;
            TextView llRules = ViewBindings.findChildViewById(view, id);
            if (llRules == null) {
                break missingId;
            }
            id = R.id.iv_agreement_arrow;
            ImageView ivAgreementArrow = ViewBindings.findChildViewById(view, id);
            if (ivAgreementArrow == null) {
                break missingId;
            }
            id = R.id.iv_rules_arrow;
            ImageView ivRulesArrow = ViewBindings.findChildViewById(view, id);
            if (ivRulesArrow == null) {
                break missingId;
            }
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
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            return new FragmentAgreementsBinding((LinearLayout) view, agree, rbAgreement, rbRules, llAgreement, llRules, ivAgreementArrow, ivRulesArrow, toolbar, appBarLayout, scrollableContent);
        }
        // Reachable only by a break, since the block otherwise returns; getResourceName turns the
        // integer id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
