/*
 * Dismiss listener for the operation list's confirm dialog: every time the dialog is dismissed, it
 * calls L on the captured object held by its binding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;


import unnamed.ConfirmDialogBinding;
import android.content.DialogInterface;

public final class OperationListConfirmDialogDismissListener implements DialogInterface.OnDismissListener {
    public final OperationListScreen$ConfirmDialogBinding binding;

    public OperationListConfirmDialogDismissListener(OperationListScreen$ConfirmDialogBinding binding) {
        this.binding = binding;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.binding.captured.L();
    }
}
