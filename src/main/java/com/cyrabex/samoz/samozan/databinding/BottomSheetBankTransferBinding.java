/*
 * Inflates the bank-transfer bottom sheet and holds its three buttons. Callers use inflate to
 * create the view or bind to wrap one already inflated. Either path fails fast if the layout lacks
 * one of the three ids. The holder does no wiring of its own.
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
 * Binds the views of R.layout.bottom_sheet_bank_transfer, each found by its id.
 */
public final class BottomSheetBankTransferBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout. It is returned unchanged by getRoot.
     */
    public final LinearLayout rootView;
    public final Button accountOptionButton;
    public final Button phoneOptionButton;
    public final Button cancelButton;

    private BottomSheetBankTransferBinding(LinearLayout rootView, Button accountOptionButton, Button phoneOptionButton, Button cancelButton) {
        this.rootView = rootView;
        this.accountOptionButton = accountOptionButton;
        this.phoneOptionButton = phoneOptionButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the caller must add getRoot() to a container or dialog itself.
     */
    public static BottomSheetBankTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetBankTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs.
        // attachToParent is then honoured with addView, which throws NullPointerException if
        // parent is null.
        View view = inflater.inflate(R.layout.bottom_sheet_bank_transfer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetBankTransferBinding bind(View view) {
        int id;
        // Ids are checked in field order, account, then phone, then cancel. The first null jumps
        // to the throw with id still set to that view's id.
        missingId: {
            id = R.id.account_option_button;
            Button accountOptionButton = ViewBindings.findChildViewById(view, id);
            if (accountOptionButton == null) {
                break missingId;
            }
            id = R.id.phone_option_button;
            Button phoneOptionButton = ViewBindings.findChildViewById(view, id);
            if (phoneOptionButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            return new BottomSheetBankTransferBinding((LinearLayout) view, accountOptionButton, phoneOptionButton, cancelButton);
        }
        // The message gives the resource name of the missing id, resolved through the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
