/*
 * Forwards a dialog dismissal to the owner of the given handler by calling its
 * onDialogDismissed(). The dismissed dialog passed in is ignored, so one listener instance behaves
 * the same for any dialog it is attached to.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.reports;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ReportsScreen$DialogHandler dialogHandler;

    public DialogDismissListener(ReportsScreen$DialogHandler reportsScreenDialogHandler) {
        this.dialogHandler = reportsScreenDialogHandler;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialogHandler.owner.onDialogDismissed();
    }
}
