/*
 * Android dismiss listener that calls dismiss on the consumer's relay whenever the dialog is
 * dismissed, whichever way it was closed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts;

import android.content.DialogInterface;

public final class CheckingAccountsDismissListener implements DialogInterface.OnDismissListener {

    public final ShowAccountDialogConsumer<?> screen;

    @Override
    public final void onDismiss(DialogInterface imediatelyDismissible) {
        screen.getRelay().dismiss();
    }

    public CheckingAccountsDismissListener(ShowAccountDialogConsumer<?> screen) {
        this.screen = screen;
    }
}
