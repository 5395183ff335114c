/*
 * When the Android dialog is dismissed by any means, this calls dismiss on the DialogControl kept
 * by the observer it was built with.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import android.content.DialogInterface;

public final class OtherScreenDismissListenerM implements DialogInterface.OnDismissListener {
    public final OtherScreen.DialogStateObserver4 screen;

    public OtherScreenDismissListenerM(OtherScreen.DialogStateObserver4 dialogStateObserver4) {
        this.screen = dialogStateObserver4;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$dialogControl.dismiss();
    }
}
