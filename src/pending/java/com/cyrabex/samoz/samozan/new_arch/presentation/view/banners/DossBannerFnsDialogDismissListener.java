/*
 * Dialog dismiss listener that passes each closing of the dialog to dismiss on the held observer's
 * callback, including closes made without any button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import android.content.DialogInterface;

public final class DossBannerFnsDialogDismissListener implements DialogInterface.OnDismissListener {
    public final DossBannerScreen.FnsDialogStateObserver receiver;

    public DossBannerFnsDialogDismissListener(DossBannerScreen.FnsDialogStateObserver p1) {
        this.receiver = p1;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.callback.dismiss();
    }
}
