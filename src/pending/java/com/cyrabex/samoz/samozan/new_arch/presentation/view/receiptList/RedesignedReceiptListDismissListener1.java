/*
 * Dismiss listener for the redesigned screen: whenever its dialog is dismissed, for any reason, it
 * calls dismiss on the DialogControl held by its owning consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class RedesignedReceiptListDismissListener1 implements DialogInterface.OnDismissListener {

    public final RedesignedReceiptListScreen$TimeWarningConsumer owner;

    public RedesignedReceiptListDismissListener1(RedesignedReceiptListScreen$TimeWarningConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
