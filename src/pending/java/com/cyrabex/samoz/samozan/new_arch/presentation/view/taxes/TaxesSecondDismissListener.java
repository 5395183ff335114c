/*
 * Dismiss listener for the taxes screen's second dialog. Whenever that dialog is dismissed, it
 * calls dismiss on the dialog control held by the second dialog callback; the DialogInterface
 * passed in is not used.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes;

import android.content.DialogInterface;

public final class TaxesSecondDismissListener implements DialogInterface.OnDismissListener {

    public final TaxesScreen.SecondDialogCallback callback;

    public TaxesSecondDismissListener(TaxesScreen.SecondDialogCallback secondDialogCallback) {
        this.callback = secondDialogCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.val$dialogControl.dismiss();
    }
}
