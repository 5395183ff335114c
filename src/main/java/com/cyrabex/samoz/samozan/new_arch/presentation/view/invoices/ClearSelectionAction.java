/*
 * Dialog callback that ignores its argument, sends ResultState.Empty.INSTANCE as the result of the
 * wrapped dialog control, and returns Unit to fit Kotlin's one-argument function type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import unnamed.ResultState;
import kotlin.Unit;

public final class ClearSelectionAction implements Function1 {
    public final DialogControl<String, ResultState> callback;

    public ClearSelectionAction(DialogControl<String, ResultState> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        callback.sendResult(ResultState.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
