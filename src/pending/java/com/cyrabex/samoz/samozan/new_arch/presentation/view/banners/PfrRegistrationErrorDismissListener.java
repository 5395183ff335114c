/*
 * Dismiss listener that forwards any dismissal of the dialog to dismiss on the held consumer's
 * callback, so closes made without a button reach it too.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrRegistrationErrorDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.RegistrationErrorConsumer receiver;

    public PfrRegistrationErrorDismissListener(PFRBannerScreen.RegistrationErrorConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
