/*
 * Dismiss listener that forwards every dialog dismissal, whatever its cause, to the DialogControl
 * of its owning observer by calling dismiss on it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.content.DialogInterface;

public final class ReceiptListDialogDismissListener3 implements DialogInterface.OnDismissListener {
    public final ReceiptListScreen$DialogObserver4 owner;

    public ReceiptListDialogDismissListener3(ReceiptListScreen$DialogObserver4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.val$control.dismiss();
    }
}
