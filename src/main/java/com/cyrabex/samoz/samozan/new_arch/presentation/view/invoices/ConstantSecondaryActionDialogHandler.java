/*
 * Reports ResultState.Empty through the dialog control on every invocation. The AlertDialog passed
 * in takes no part in the result, so repeated calls send identical values.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;
import unnamed.ResultState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConstantSecondaryActionDialogHandler implements Function1 {
    public final DialogControl<String, ResultState> callback;

    public ConstantSecondaryActionDialogHandler(DialogControl<String, ResultState> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws on a null dialog, so no result is sent in that case.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.callback.sendResult(ResultState.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
