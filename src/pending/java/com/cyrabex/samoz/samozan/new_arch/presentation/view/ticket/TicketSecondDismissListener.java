/*
 * Dismiss listener for the ticket screen's second dialog. Whenever that dialog is dismissed, it
 * calls dismiss on the dialog control held by the second dialog callback, without using the
 * DialogInterface passed in.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import android.content.DialogInterface;

public final class TicketSecondDismissListener implements DialogInterface.OnDismissListener {

    public final TicketScreen.SecondDialogCallback callback;

    public TicketSecondDismissListener(TicketScreen.SecondDialogCallback secondDialogCallback) {
        this.callback = secondDialogCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.val$dialogControl.dismiss();
    }
}
