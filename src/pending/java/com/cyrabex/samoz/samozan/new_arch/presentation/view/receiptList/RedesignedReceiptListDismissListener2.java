/*
 * Dismiss listener that calls dismiss on the owning consumer's DialogControl on every dismissal of
 * its dialog, so the control does not stay open after the dialog is gone.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class RedesignedReceiptListDismissListener2 implements DialogInterface.OnDismissListener {

    public final RedesignedReceiptListScreen$UploadDialogConsumer owner;

    public RedesignedReceiptListDismissListener2(RedesignedReceiptListScreen$UploadDialogConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
