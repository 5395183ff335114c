/*
 * Dismiss listener for a ticket screen dialog. On any dismissal it calls dismiss on the dialog
 * control captured by the first dialog callback, which keeps the control in step with dialogs
 * closed by the user.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import android.content.DialogInterface;

public final class TicketFirstDismissListener implements DialogInterface.OnDismissListener {

    public final TicketScreen.FirstDialogCallback callback;

    public TicketFirstDismissListener(TicketScreen.FirstDialogCallback firstDialogCallback) {
        this.callback = firstDialogCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.val$dialogControl.dismiss();
    }
}
