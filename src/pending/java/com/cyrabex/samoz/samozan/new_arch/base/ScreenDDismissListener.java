/*
 * Dialog dismiss listener that calls L() on the $callback held by a Screen.PairDialogConsumer each
 * time the dialog closes, whatever closed it.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class ScreenDDismissListener implements DialogInterface.OnDismissListener {
    public final Screen.PairDialogConsumer consumer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.consumer.$callback.L();
    }

    public ScreenDDismissListener(Screen.PairDialogConsumer consumer) {
        this.consumer = consumer;
    }
}
