/*
 * Ties the dialog's dismissal to its control: each onDismiss call from Android triggers dismiss on
 * the observer's val$dialogControl.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import android.content.DialogInterface;

public final class OtherScreenDismissListenerO implements DialogInterface.OnDismissListener {
    public final OtherScreen.DialogStateObserver7 screen;

    public OtherScreenDismissListenerO(OtherScreen.DialogStateObserver7 dialogStateObserver7) {
        this.screen = dialogStateObserver7;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$dialogControl.dismiss();
    }
}
