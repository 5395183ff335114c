/*
 * Positive-button callback that null-checks the AlertDialog and otherwise ignores it, sends Unit
 * as the result on the wrapped DialogControl, and returns Unit to meet the Kotlin function
 * contract.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogPositiveAction implements Function1 {
    public final DialogControl<Unit, Unit> action;

    public DialogPositiveAction(DialogControl<Unit, Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        this.action.sendResult(unit);
        return unit;
    }
}
