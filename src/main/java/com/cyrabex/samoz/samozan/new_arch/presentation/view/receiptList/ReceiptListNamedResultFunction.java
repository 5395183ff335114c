/*
 * Dialog confirm handler that wraps a fixed string in ResultState.Success and sends it as its
 * DialogControl's result, using the dialog only for a null check.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultState;
import kotlin.Unit;

public final class ReceiptListNamedResultFunction implements Function1 {

    public final DialogControl<String, ResultState> callback;
    /**
     * Set once at construction, so every call on the same instance sends a Success holding this
     * same string.
     */
    public final String value;

    public ReceiptListNamedResultFunction(DialogControl<String, ResultState> callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke(Object p1) {
        AlertDialog dialog = (AlertDialog) p1;
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");
        ResultState.Success result = new ResultState.Success(value);
        callback.sendResult(result);
        return Unit.INSTANCE;
    }

}
