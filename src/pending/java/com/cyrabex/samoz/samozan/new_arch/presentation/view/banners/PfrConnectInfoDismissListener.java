/*
 * Forwards each dismissal of the dialog to dismiss on the held consumer's callback, whether a
 * button closed it or not.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrConnectInfoDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.ConnectInfoConsumer receiver;

    public PfrConnectInfoDismissListener(PFRBannerScreen.ConnectInfoConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
