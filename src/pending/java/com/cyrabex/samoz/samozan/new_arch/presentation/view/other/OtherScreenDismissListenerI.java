/*
 * On any dismissal of the Android dialog, calls dismiss on the observer's val$dialogControl, so
 * closing the dialog by any route also dismisses the control.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import android.content.DialogInterface;

public final class OtherScreenDismissListenerI implements DialogInterface.OnDismissListener {
    public final OtherScreen.DialogStateObserver19 screen;

    public OtherScreenDismissListenerI(OtherScreen.DialogStateObserver19 dialogStateObserver19) {
        this.screen = dialogStateObserver19;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$dialogControl.dismiss();
    }
}
