/*
 * Dismiss listener that hands every closing of the dialog to dismiss on the held consumer's
 * callback, including closes made without a button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrProcessingStatusDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.ProcessingStatusConsumer receiver;

    public PfrProcessingStatusDismissListener(PFRBannerScreen.ProcessingStatusConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
