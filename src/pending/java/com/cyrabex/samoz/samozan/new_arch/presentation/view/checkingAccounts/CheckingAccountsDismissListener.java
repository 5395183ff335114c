package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts;

import android.content.DialogInterface;

/**
 * Forwards every dismissal of the Android dialog, however it was triggered, to the screen's dialog
 * control.
 */
public final class CheckingAccountsDismissListener implements DialogInterface.OnDismissListener {

    public final CheckingAccountsScreen$ShowAccountDialogConsumer screen;

    @Override
    public final void onDismiss(DialogInterface imediatelyDismissible) {
        screen.dialogControl.dismiss();
    }

    public CheckingAccountsDismissListener(CheckingAccountsScreen$ShowAccountDialogConsumer screen) {
        this.screen = screen;
    }
}
