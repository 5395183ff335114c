/*
 * Dismiss listener that tells the owner's presenter to dismiss whenever its dialog closes, whether
 * by a button, back press or code.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class ReceiptListDismissListener implements DialogInterface.OnDismissListener {
    public final RedesignedReceiptListScreen.ReasonDialogConsumer owner;

    public ReceiptListDismissListener(RedesignedReceiptListScreen.ReasonDialogConsumer consumer) {
        this.owner = consumer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.presenter.dismiss();
    }
}
