/*
 * Dialog button callback that wraps the string captured at construction in a ResultState.Success
 * and sends it as the result of a dialog control whose results are ResultState values.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultState;
import kotlin.Unit;

public final class ResultDispatchCallback implements Function1 {
    public final DialogControl<String, ResultState> callback;
    public final String payload;

    public ResultDispatchCallback(DialogControl<String, ResultState> actionRelay, String str) {
        this.callback = actionRelay;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only cast and null-checked, so the result depends wholly on the stored
        // payload and not on dialog contents.
        Intrinsics.checkNotNullParameter((AlertDialog) obj, "<unused var>");
        ResultState.Success confirmed = new ResultState.Success(this.payload);
        this.callback.sendResult(confirmed);
        return Unit.INSTANCE;
    }
}
