/*
 * Holds typed references to a LinearLayout-rooted layout: a toolbar, an app bar, a TextInputLayout
 * holder, two buttons (nextButton and resendBtn), two TextViews, and an offline curtain kept as a
 * nested binding rather than a plain view. Both inflate overloads end in bind. bind searches eight
 * ids in a fixed order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.fragment_confirm_changed_phone, each found by its id.
 */
public final class FragmentConfirmChangedPhoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final Button nextButton;
    public final TextInputLayout smsCodeHolder;
    public final Button resendBtn;
    public final TextView resendCodeTimer;
    /**
     * Unlike the other fields, this is not a View. It is the OfflineCurtainBinding built from the
     * container view found under R.id.offline_curtain_container.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;
    public final Toolbar toolbar;

    private FragmentConfirmChangedPhoneBinding(LinearLayout rootView, TextView collapsingToolbar, AppBarLayout appBarLayout, Button nextButton, TextInputLayout smsCodeHolder, Button resendBtn, TextView resendCodeTimer, OfflineCurtainBinding offlineCurtainContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.appBarLayout = appBarLayout;
        this.nextButton = nextButton;
        this.smsCodeHolder = smsCodeHolder;
        this.resendBtn = resendBtn;
        this.resendCodeTimer = resendCodeTimer;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentConfirmChangedPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConfirmChangedPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_confirm_changed_phone, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentConfirmChangedPhoneBinding bind(View view) {
        int id;
        // Labeled block: each lookup first stores its id in id, so a failed lookup breaks out with
        // id naming exactly that view. Example: if the fourth lookup, sms_code_holder, returns
        // null, the block exits with id set to R.id.sms_code_holder. resend_btn and the later ids
        // are never searched, and the message carries that id's resource name.
        missingId: {
            id = R.id.collapsing_toolbar;
            TextView collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.sms_code_holder;
            TextInputLayout smsCodeHolder = ViewBindings.findChildViewById(view, id);
            if (smsCodeHolder == null) {
                break missingId;
            }
            id = R.id.resend_btn;
            Button resendBtn = ViewBindings.findChildViewById(view, id);
            if (resendBtn == null) {
                break missingId;
            }
            id = R.id.resend_code_timer;
            TextView resendCodeTimer = ViewBindings.findChildViewById(view, id);
            if (resendCodeTimer == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            // Found as a plain View first because the nested binding is built from the raw
            // container. A null here throws before OfflineCurtainBinding.bind is reached.
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught by the labeled block and reaches
            // the caller unchanged.
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentConfirmChangedPhoneBinding((LinearLayout) view, collapsingToolbar, appBarLayout, nextButton, smsCodeHolder, resendBtn, resendCodeTimer, offlineCurtainContainer, toolbar);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
