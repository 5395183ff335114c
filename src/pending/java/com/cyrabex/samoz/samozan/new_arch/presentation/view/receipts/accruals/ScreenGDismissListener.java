/*
 * Dismiss listener that tells the time warning observer's presenter to dismiss whenever its dialog
 * closes, whether from a button, back press or code.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import android.content.DialogInterface;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen.TimeWarningObserver;

public final class ScreenGDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final TimeWarningObserver screen;

    public ScreenGDismissListener(TimeWarningObserver timeWarningObserver) {
        this.screen = timeWarningObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        screen.presenter.dismiss();
    }
}
