/*
 * Android dismiss listener for the confirm-unregister dialog. Whenever the dialog is dismissed, it
 * calls dismiss on the screen consumer's dialogControl, so the control is told the dialog has
 * closed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister;

import android.content.DialogInterface;

public final class ConfirmUnregisterDismissListener implements DialogInterface.OnDismissListener {

    public final ConfirmUnregisterScreen$ConfirmUnregisterDialogConsumer screen;

    @Override
    public final void onDismiss(DialogInterface imediatelyDismissible) {
        screen.dialogControl.dismiss();
    }

    public ConfirmUnregisterDismissListener(ConfirmUnregisterScreen$ConfirmUnregisterDialogConsumer screen) {
        this.screen = screen;
    }
}
