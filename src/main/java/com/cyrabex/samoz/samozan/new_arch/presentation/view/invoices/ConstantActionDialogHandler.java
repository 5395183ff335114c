/*
 * Sends the fixed ResultState.Empty through its dialog control whenever it is invoked. The dialog
 * argument is only null-checked and otherwise ignored, so every call sends the same value and
 * returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;
import unnamed.ResultState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConstantActionDialogHandler implements Function1 {
    public final DialogControl<String, ResultState> callback;

    public ConstantActionDialogHandler(DialogControl<String, ResultState> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null dialog throws here, before anything is sent.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.callback.sendResult(ResultState.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
