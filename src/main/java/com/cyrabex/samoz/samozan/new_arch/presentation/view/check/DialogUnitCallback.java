/*
 * Dialog-button callback that closes a DialogControl with Unit data and result by calling dismiss,
 * sending no result value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class DialogUnitCallback implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public DialogUnitCallback(DialogControl<Unit, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-AlertDialog input throws ClassCastException and a null one fails this check, so
        // dismiss is not called.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        DialogControl<Unit, Unit> actionRelay = this.callback;
        actionRelay.dismiss();
        return Unit.INSTANCE;
    }
}
