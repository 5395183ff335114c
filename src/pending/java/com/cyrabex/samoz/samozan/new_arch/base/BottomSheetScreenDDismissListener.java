/*
 * Dialog dismiss listener that, on any dismissal, calls L() on the $completeCallback captured by a
 * BottomSheetScreen.InfoDialogStateObserver.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class BottomSheetScreenDDismissListener implements DialogInterface.OnDismissListener {
    public final BottomSheetScreen.InfoDialogStateObserver observer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs whether the dialog was closed by the user or by code.
        this.observer.$completeCallback.L();
    }

    public BottomSheetScreenDDismissListener(BottomSheetScreen.InfoDialogStateObserver observer) {
        this.observer = observer;
    }
}
