/*
 * Inflates the payment-type bottom sheet with its bank-transfer, online-payment and cancel
 * buttons, and keeps them as final fields. The two inflate overloads create the view and pass it
 * to bind. bind resolves the three ids in order and throws as soon as one is missing. Click
 * handling and text are left to whoever holds the binding.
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
 * Binds the views of R.layout.bottom_sheet_common_payment_type, each found by its id.
 */
public final class BottomSheetCommonPaymentTypeBinding implements ViewBinding {
    /**
     * Root view as given to bind, cast to LinearLayout and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final Button bankTransferOptionButton;
    public final Button onlinePaymentOptionButton;
    public final Button cancelButton;

    private BottomSheetCommonPaymentTypeBinding(LinearLayout rootView, Button bankTransferOptionButton, Button onlinePaymentOptionButton, Button cancelButton) {
        this.rootView = rootView;
        this.bankTransferOptionButton = bankTransferOptionButton;
        this.onlinePaymentOptionButton = onlinePaymentOptionButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, root layout parameters from the layout are not applied until the caller
     * attaches the view.
     */
    public static BottomSheetCommonPaymentTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetCommonPaymentTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root, not parent. When
        // attachToParent is true, addView follows and requires parent to be non-null.
        View view = inflater.inflate(R.layout.bottom_sheet_common_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetCommonPaymentTypeBinding bind(View view) {
        int id;
        // id is updated before every lookup. When online_payment_option_button is missing, for
        // example, the loop of checks stops there and the message names it, leaving cancel_button
        // unchecked.
        missingId: {
            id = R.id.bank_transfer_option_button;
            Button bankTransferOptionButton = ViewBindings.findChildViewById(view, id);
            if (bankTransferOptionButton == null) {
                break missingId;
            }
            id = R.id.online_payment_option_button;
            Button onlinePaymentOptionButton = ViewBindings.findChildViewById(view, id);
            if (onlinePaymentOptionButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            return new BottomSheetCommonPaymentTypeBinding((LinearLayout) view, bankTransferOptionButton, onlinePaymentOptionButton, cancelButton);
        }
        // Thrown only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
