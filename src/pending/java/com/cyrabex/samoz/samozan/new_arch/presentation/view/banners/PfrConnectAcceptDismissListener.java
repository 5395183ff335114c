/*
 * Dismiss listener that passes every closing of the dialog to dismiss on the held consumer's
 * callback, ignoring which dialog closed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class PfrConnectAcceptDismissListener implements DialogInterface.OnDismissListener {
    public final PFRBannerScreen.ConnectAcceptConsumer receiver;

    public PfrConnectAcceptDismissListener(PFRBannerScreen.ConnectAcceptConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
