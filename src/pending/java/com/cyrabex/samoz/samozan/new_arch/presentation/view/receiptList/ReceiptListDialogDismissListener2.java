/*
 * Dismiss listener that, on any dismissal of its dialog, calls dismiss on the DialogControl held
 * by its owning observer, so both close together.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class ReceiptListDialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final ReceiptListScreen$DialogObserver1 owner;

    public ReceiptListDialogDismissListener2(ReceiptListScreen$DialogObserver1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
