/*
 * Dismiss listener for the taxes screen's third dialog. On any dismissal it forwards to dismiss on
 * the dialog control captured by the third dialog callback and leaves the DialogInterface argument
 * unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes;

import android.content.DialogInterface;

public final class TaxesThirdDismissListener implements DialogInterface.OnDismissListener {

    public final TaxesScreen.ThirdDialogCallback callback;

    public TaxesThirdDismissListener(TaxesScreen.ThirdDialogCallback thirdDialogCallback) {
        this.callback = thirdDialogCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.val$dialogControl.dismiss();
    }
}
