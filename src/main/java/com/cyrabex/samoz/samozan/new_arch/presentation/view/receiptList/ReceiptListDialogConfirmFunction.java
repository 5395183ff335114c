/*
 * Dialog button handler that, when called with the clicked AlertDialog, sends a preset Unit result
 * through its DialogControl and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReceiptListDialogConfirmFunction
        implements Function1 {

    public final DialogControl<Unit, Unit> callback;

    public final Unit result;

    public ReceiptListDialogConfirmFunction(DialogControl<Unit, Unit> callback, Unit result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public Object invoke(Object p1) {
        AlertDialog dialog = (AlertDialog) p1;
        // The dialog is not used after this point; the check only makes a null argument throw.
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");
        callback.sendResult(result);
        return Unit.INSTANCE;
    }

}
