/*
 * Dismiss listener for the termination screen: when the Android dialog closes for any reason, it
 * calls dismiss on the DialogControl held by the screen's DialogStateObserver, so both agree the
 * dialog is gone.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination;

import android.content.DialogInterface;

public final class SubmitTerminationDismissListener implements DialogInterface.OnDismissListener {
    public final SubmitTerminationOtherTaxRegimeScreen.DialogStateObserver screen;

    public SubmitTerminationDismissListener(SubmitTerminationOtherTaxRegimeScreen.DialogStateObserver dialogStateObserver) {
        this.screen = dialogStateObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$dialogControl.dismiss();
    }
}
