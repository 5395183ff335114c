/*
 * Dialog dismiss listener that tells the PairDialogConsumer's model the dialog has closed.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import android.content.DialogInterface;

public final class BaseRxActivityEDismissListener implements DialogInterface.OnDismissListener {
    public final PairDialogConsumer consumer;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Fires on any dismissal, including ones the model did not start itself.
        this.consumer.getModel().dismiss();
    }

    public BaseRxActivityEDismissListener(PairDialogConsumer consumer) {
        this.consumer = consumer;
    }
}
