/*
 * Each call wraps the stored text in a new ResultState.Success and passes it to sendResult on the
 * dialog control, ignoring its argument and returning Unit, so the same text goes out every time.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import unnamed.ResultState;
import kotlin.Unit;

public final class SelectValueAction implements Function1 {
    public final DialogControl<String, ResultState> callback;
    public final String text;

    public SelectValueAction(DialogControl<String, ResultState> callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        ResultState.Success result = new ResultState.Success(text);
        callback.sendResult(result);
        return Unit.INSTANCE;
    }
}
