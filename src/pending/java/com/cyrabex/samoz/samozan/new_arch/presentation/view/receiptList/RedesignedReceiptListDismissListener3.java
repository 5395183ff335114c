/*
 * Dismiss listener for the redesigned screen that forwards each dismissal of its dialog, including
 * a cancel, to its owning consumer's DialogControl by calling dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class RedesignedReceiptListDismissListener3 implements DialogInterface.OnDismissListener {

    public final RedesignedReceiptListScreen$AnnulDialogConsumer owner;

    public RedesignedReceiptListDismissListener3(RedesignedReceiptListScreen$AnnulDialogConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
