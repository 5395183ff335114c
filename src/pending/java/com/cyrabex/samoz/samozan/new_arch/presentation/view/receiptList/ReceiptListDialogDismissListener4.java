/*
 * Dismiss listener that calls dismiss on its owner's DialogControl each time the dialog is
 * dismissed, so that control closes along with the dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class ReceiptListDialogDismissListener4 implements DialogInterface.OnDismissListener {
    public final ReceiptListScreen$DialogObserver7 owner;

    public ReceiptListDialogDismissListener4(ReceiptListScreen$DialogObserver7 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
