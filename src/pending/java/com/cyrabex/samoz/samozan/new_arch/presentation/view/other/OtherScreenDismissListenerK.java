/*
 * Listener that passes each dismissal of the Android dialog on to the data dialog observer's
 * control by calling its dismiss, whatever closed the dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import android.content.DialogInterface;

public final class OtherScreenDismissListenerK implements DialogInterface.OnDismissListener {
    public final OtherScreen.DataDialogStateObserver1 screen;

    public OtherScreenDismissListenerK(OtherScreen.DataDialogStateObserver1 dataDialogStateObserver1) {
        this.screen = dataDialogStateObserver1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$dialogControl.dismiss();
    }
}
