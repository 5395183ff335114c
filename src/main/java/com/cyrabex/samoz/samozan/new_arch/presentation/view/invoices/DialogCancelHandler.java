/*
 * Closes the dialog through its control when invoked, without sending any result value. The
 * AlertDialog argument is only null-checked, and Unit is returned as the Function1 result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DialogCancelHandler implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public DialogCancelHandler(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.callback.dismiss();
        return Unit.INSTANCE;
    }
}
