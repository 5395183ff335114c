/*
 * Dismiss listener for the operation list's choice dialog: every time the dialog is dismissed, it
 * calls L on the captured object held by its binding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import android.content.DialogInterface;

public final class OperationListChoiceDialogDismissListener implements DialogInterface.OnDismissListener {
    public final OperationListScreen$ChoiceDialogBinding binding;

    public OperationListChoiceDialogDismissListener(OperationListScreen$ChoiceDialogBinding binding) {
        this.binding = binding;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.binding.captured.L();
    }
}
