/*
 * Closes the dialog control held by the consumer each time the Android dialog is dismissed,
 * whatever the cause.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones;

import android.content.DialogInterface;

public final class PhonesDismissListener implements DialogInterface.OnDismissListener {
    public final DialogResultConsumer owner;

    public PhonesDismissListener(DialogResultConsumer dialogResultConsumer) {
        this.owner = dialogResultConsumer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.getRelay().dismiss();
    }
}
