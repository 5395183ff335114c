/*
 * Dismiss listener that calls dismiss on the held consumer's callback each time the dialog closes,
 * by any route, without using the dialog argument.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrConnectMoreInfoDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.ConnectMoreInfoConsumer receiver;

    public PfrConnectMoreInfoDismissListener(PFRBannerScreen.ConnectMoreInfoConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
