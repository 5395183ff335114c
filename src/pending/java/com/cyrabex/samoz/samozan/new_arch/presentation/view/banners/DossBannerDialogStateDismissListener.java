/*
 * Dialog dismiss listener that calls dismiss on the observer's callback whenever the dialog
 * closes, whatever caused it, and ignores the dialog argument.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class DossBannerDialogStateDismissListener implements DialogInterface.OnDismissListener {
    public final DossBannerScreen.DialogStateObserver receiver;

    public DossBannerDialogStateDismissListener(DossBannerScreen.DialogStateObserver p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
