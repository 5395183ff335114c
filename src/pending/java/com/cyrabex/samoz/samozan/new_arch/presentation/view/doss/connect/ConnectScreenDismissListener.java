/*
 * Passes every dismissal of an Android dialog to the relay held by the connect screen's state
 * consumer, by calling its dismiss, so the relay's state follows the on-screen dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import android.content.DialogInterface;

public final class ConnectScreenDismissListener implements DialogInterface.OnDismissListener {
    public final DossConnectScreen$StateConsumer screen;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$relay.dismiss();
    }

    public ConnectScreenDismissListener(DossConnectScreen$StateConsumer stateConsumer) {
        this.screen = stateConsumer;
    }
}
