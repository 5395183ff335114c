/*
 * Dismiss listener: whenever the Android dialog is dismissed, it calls dismiss on the
 * DialogControl held by its screen observer, keeping the control in step with the dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import android.content.DialogInterface;

public final class OtherScreenDismissListenerG implements DialogInterface.OnDismissListener {
    public final OtherScreen.DialogStateObserver16 screen;

    public OtherScreenDismissListenerG(OtherScreen.DialogStateObserver16 dialogStateObserver16) {
        this.screen = dialogStateObserver16;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$dialogControl.dismiss();
    }
}
