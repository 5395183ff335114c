/*
 * Inflates a payment-type bottom sheet offering phone, checking-account and cancel buttons, and
 * holds them. inflate creates the view and passes it to bind. bind checks the ids in order and
 * throws on the first one absent. No listeners or labels are set here.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.bottom_sheet_payment_type, each found by its id.
 */
public final class BottomSheetPaymentTypeBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout. It must be the layout's root for the lookups
     * below it to succeed.
     */
    public final LinearLayout rootView;
    public final Button btnPhone;
    public final Button btnCheckingAccount;
    public final Button btnCancel;

    private BottomSheetPaymentTypeBinding(LinearLayout rootView, Button btnPhone, Button btnCheckingAccount, Button btnCancel) {
        this.rootView = rootView;
        this.btnPhone = btnPhone;
        this.btnCheckingAccount = btnCheckingAccount;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    public static BottomSheetPaymentTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetPaymentTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the layout root. When attachToParent is true,
        // parent.addView then adds it and throws NullPointerException on a null parent.
        View view = inflater.inflate(R.layout.bottom_sheet_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetPaymentTypeBinding bind(View view) {
        int id;
        // id tracks the lookup in progress. If btn_checking_account is missing, btn_cancel is
        // never looked up and the error names btn_checking_account.
        missingId: {
            id = R.id.btn_phone;
            Button btnPhone = ViewBindings.findChildViewById(view, id);
            if (btnPhone == null) {
                break missingId;
            }
            id = R.id.btn_checking_account;
            Button btnCheckingAccount = ViewBindings.findChildViewById(view, id);
            if (btnCheckingAccount == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            // Reached only after all three views were found.
            return new BottomSheetPaymentTypeBinding((LinearLayout) view, btnPhone, btnCheckingAccount, btnCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
