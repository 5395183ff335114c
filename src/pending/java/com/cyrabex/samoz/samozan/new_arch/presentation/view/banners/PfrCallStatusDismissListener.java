/*
 * Forwards each dismissal of the dialog, however triggered, to dismiss on the held consumer's
 * callback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrCallStatusDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.CallStatusConsumer receiver;

    public PfrCallStatusDismissListener(PFRBannerScreen.CallStatusConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
