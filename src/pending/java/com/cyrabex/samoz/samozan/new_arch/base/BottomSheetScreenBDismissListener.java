/*
 * Dialog dismiss listener that, on any dismissal, calls L() on the $errorCallback captured by a
 * BottomSheetScreen.DialogStateObserver.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class BottomSheetScreenBDismissListener implements DialogInterface.OnDismissListener {
    public final BottomSheetScreen.DialogStateObserver observer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs whether the dialog was closed by the user or by code.
        this.observer.$errorCallback.L();
    }

    public BottomSheetScreenBDismissListener(BottomSheetScreen.DialogStateObserver observer) {
        this.observer = observer;
    }
}
