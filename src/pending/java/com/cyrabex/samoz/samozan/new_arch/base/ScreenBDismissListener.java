/*
 * Dialog dismiss listener that calls L() on the $callback held by a Screen.StringDialogConsumer
 * each time the dialog closes, whatever closed it.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class ScreenBDismissListener implements DialogInterface.OnDismissListener {
    public final Screen.StringDialogConsumer consumer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.consumer.$callback.L();
    }

    public ScreenBDismissListener(Screen.StringDialogConsumer consumer) {
        this.consumer = consumer;
    }
}
