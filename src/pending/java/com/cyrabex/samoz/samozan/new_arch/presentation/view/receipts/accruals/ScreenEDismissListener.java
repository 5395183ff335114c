/*
 * Dismiss listener that tells the reason dialog observer's presenter to dismiss whenever its
 * dialog closes, by any path, including back press and dismissal from code.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import android.content.DialogInterface;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen.ReasonDialogObserver;

public final class ScreenEDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final ReasonDialogObserver screen;

    public ScreenEDismissListener(ReasonDialogObserver reasonDialogObserver) {
        this.screen = reasonDialogObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        screen.presenter.dismiss();
    }
}
