/*
 * Dismiss listener for the redesigned operation list's confirm dialog: every time the dialog is
 * dismissed, by any path, it calls L on the captured object held by its binding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;


import unnamed.ConfirmDialogBinding;
import android.content.DialogInterface;

public final class RedesignedConfirmDialogDismissListener implements DialogInterface.OnDismissListener {
    public final RedesignedOperationListScreen$ConfirmDialogBinding binding;

    public RedesignedConfirmDialogDismissListener(RedesignedOperationListScreen$ConfirmDialogBinding binding) {
        this.binding = binding;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.binding.captured.L();
    }
}
