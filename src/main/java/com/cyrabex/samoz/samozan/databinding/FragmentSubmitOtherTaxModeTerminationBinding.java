/*
 * Provides checked, typed references into the fragment_submit_other_tax_mode_termination tree: a
 * toolbar, a NestedScrollView, a submit Button, a RadioButton, five TextViews and an
 * OfflineCurtainBinding over the offline_curtain_container child. inflate creates the tree without
 * letting the inflater attach it, optionally calls addView, and hands the root to bind. bind walks
 * ten ids in a fixed order, breaking out of a labeled block at the first null and throwing a
 * NullPointerException with that id's resource name. The curtain subtree is bound as soon as its
 * view is found, in the middle of the sequence.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_submit_other_tax_mode_termination, each found by its id.
 */
public final class FragmentSubmitOtherTaxModeTerminationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * Found by scrollable_content and typed as NestedScrollView; the softpos binding uses the same
     * id for a LinearLayout, so each binding's type matches only its own layout.
     */
    public final NestedScrollView scrollableContent;
    public final Button submitBtn;
    /**
     * A binding over the offline_curtain_container subtree, made by OfflineCurtainBinding.bind
     * inside this class's bind.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final TextView terminationDateHolder;
    public final RadioButton refuseRadio;
    public final TextView fioValue;
    public final TextView innValue;
    public final TextView tacValue;
    public final TextView terminationDateValue;

    private FragmentSubmitOtherTaxModeTerminationBinding(LinearLayout rootView, Toolbar toolbar, NestedScrollView scrollableContent, Button submitBtn, OfflineCurtainBinding offlineCurtainContainer, TextView terminationDateHolder, RadioButton refuseRadio, TextView fioValue, TextView innValue, TextView tacValue, TextView terminationDateValue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollableContent = scrollableContent;
        this.submitBtn = submitBtn;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.terminationDateHolder = terminationDateHolder;
        this.refuseRadio = refuseRadio;
        this.fioValue = fioValue;
        this.innValue = innValue;
        this.tacValue = tacValue;
        this.terminationDateValue = terminationDateValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubmitOtherTaxModeTerminationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers passing true must pass a non-null parent, as addView is called on it after
     * inflation.
     */
    public static FragmentSubmitOtherTaxModeTerminationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_submit_other_tax_mode_termination, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSubmitOtherTaxModeTerminationBinding bind(View view) {
        int id;
        // A missing view ends the block at its break with id still set to that view's id; e.g. a
        // tree lacking inn_value and tac_value reports inn_value, because inn_value is checked
        // first.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.submit_btn;
            Button submitBtn = ViewBindings.findChildViewById(view, id);
            if (submitBtn == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // Runs before termination_date_holder and the five ids after it are checked, so a
            // failure inside the curtain subtree is raised by that bind rather than by the message
            // below.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.termination_date_holder;
            TextView terminationDateHolder = ViewBindings.findChildViewById(view, id);
            if (terminationDateHolder == null) {
                break missingId;
            }
            id = R.id.refuse_radio;
            RadioButton refuseRadio = ViewBindings.findChildViewById(view, id);
            if (refuseRadio == null) {
                break missingId;
            }
            id = R.id.fio_value;
            TextView fioValue = ViewBindings.findChildViewById(view, id);
            if (fioValue == null) {
                break missingId;
            }
            id = R.id.inn_value;
            TextView innValue = ViewBindings.findChildViewById(view, id);
            if (innValue == null) {
                break missingId;
            }
            id = R.id.tac_value;
            TextView tacValue = ViewBindings.findChildViewById(view, id);
            if (tacValue == null) {
                break missingId;
            }
            id = R.id.termination_date_value;
            TextView terminationDateValue = ViewBindings.findChildViewById(view, id);
            if (terminationDateValue == null) {
                break missingId;
            }
            // The root cast follows the ten lookups, so a root that is not a LinearLayout fails
            // with ClassCastException only when every child was found.
            return new FragmentSubmitOtherTaxModeTerminationBinding((LinearLayout) view, toolbar, scrollableContent, submitBtn, offlineCurtainContainer, terminationDateHolder, refuseRadio, fioValue, innValue, tacValue, terminationDateValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
