/*
 * Dismiss listener that calls dismiss on the held consumer's callback whenever the dialog closes,
 * including closes made without a button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrApplicationStatusDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.ApplicationStatusConsumer receiver;

    public PfrApplicationStatusDismissListener(PFRBannerScreen.ApplicationStatusConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
