/*
 * Dialog dismiss listener that tells the MessageDialogConsumer's model the dialog has closed.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class BaseRxActivityCDismissListener implements DialogInterface.OnDismissListener {
    public final MessageDialogConsumer consumer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Fires on any dismissal, including ones the model did not start itself.
        this.consumer.getModel().dismiss();
    }

    public BaseRxActivityCDismissListener(MessageDialogConsumer consumer) {
        this.consumer = consumer;
    }
}
