/*
 * Dismiss listener that forwards each closing of the dialog to dismiss on the held acceptor's
 * callback, including closes made without a button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class UnregisteredBannerDismissListener implements DialogInterface.OnDismissListener {
    public final UnregisteredBannerScreen.DialogAcceptor receiver;

    public UnregisteredBannerDismissListener(UnregisteredBannerScreen.DialogAcceptor p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
