/*
 * Dismiss listener that forwards each closing of the dialog to dismiss on the held consumer's
 * callback, ignoring the dialog argument.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class OnlineDismissListener implements DialogInterface.OnDismissListener {
    public final OnlineBannerScreen.DialogResultConsumer receiver;

    public OnlineDismissListener(OnlineBannerScreen.DialogResultConsumer p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
