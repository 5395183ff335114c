/*
 * Dismiss listener that calls dismiss on its owning observer's DialogControl whenever the dialog
 * closes, including closes by the back key or a tap outside.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class ReceiptListDialogDismissListener1 implements DialogInterface.OnDismissListener {

    public final ReceiptListScreen$DialogObserver10 owner;

    public ReceiptListDialogDismissListener1(ReceiptListScreen$DialogObserver10 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
