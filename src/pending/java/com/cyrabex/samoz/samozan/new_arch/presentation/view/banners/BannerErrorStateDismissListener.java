/*
 * Dialog dismiss listener that forwards the dialog's closing to dismiss on the held consumer's
 * callback. It fires however the dialog closes, including closes made without a button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class BannerErrorStateDismissListener implements DialogInterface.OnDismissListener {
    public final BannerScreen.ErrorStateConsumer receiver;

    public BannerErrorStateDismissListener(BannerScreen.ErrorStateConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
