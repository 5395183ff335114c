/*
 * Passes every dismissal of an Android dialog to the relay held by the account screen's
 * dialog-state observer, by calling its dismiss, so the relay's state follows the on-screen
 * dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account;

import android.content.DialogInterface;

public final class AccountScreenDismissListener implements DialogInterface.OnDismissListener {
    public final DossAccountScreen$DialogStateObserver screen;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$relay.dismiss();
    }

    public AccountScreenDismissListener(DossAccountScreen$DialogStateObserver dialogStateObserver) {
        this.screen = dialogStateObserver;
    }
}
