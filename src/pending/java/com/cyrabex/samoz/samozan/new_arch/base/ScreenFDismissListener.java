/*
 * Dialog dismiss listener that calls L() on the $callback held by a Screen.UnitDialogConsumer each
 * time the dialog closes, whatever closed it.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class ScreenFDismissListener implements DialogInterface.OnDismissListener {
    public final Screen.UnitDialogConsumer consumer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.consumer.$callback.L();
    }

    public ScreenFDismissListener(Screen.UnitDialogConsumer consumer) {
        this.consumer = consumer;
    }
}
