/*
 * Dismiss listener that tells the warning dialog observer's presenter to dismiss whenever the
 * dialog closes, whether by a button, back press or code.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import android.content.DialogInterface;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen.WarningDialogObserver;

public final class ScreenCDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final WarningDialogObserver screen;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissal is reported on every close path, not only on button clicks.
        screen.presenter.dismiss();
    }

    public ScreenCDismissListener(WarningDialogObserver warningDialogObserver) {
        this.screen = warningDialogObserver;
    }
}
