/*
 * Dismiss listener that passes every dismissal of the dialog to dismiss on the held consumer's
 * callback, whatever triggered it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class TaxBannerMessageDialogDismissListener implements DialogInterface.OnDismissListener {
    public final TaxBannerScreen.MessageDialogConsumer receiver;

    public TaxBannerMessageDialogDismissListener(TaxBannerScreen.MessageDialogConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
