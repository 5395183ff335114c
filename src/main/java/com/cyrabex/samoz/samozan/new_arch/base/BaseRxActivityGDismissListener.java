/*
 * Dialog dismiss listener that tells the EmptyDialogConsumer's model the dialog has closed.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class BaseRxActivityGDismissListener implements DialogInterface.OnDismissListener {
    public final EmptyDialogConsumer consumer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Fires on any dismissal, including ones the model did not start itself.
        this.consumer.getModel().dismiss();
    }

    public BaseRxActivityGDismissListener(EmptyDialogConsumer consumer) {
        this.consumer = consumer;
    }
}
