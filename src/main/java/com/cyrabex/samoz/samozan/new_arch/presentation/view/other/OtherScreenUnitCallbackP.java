/*
 * When invoked with the AlertDialog, sends Unit as the result of the held Unit-typed DialogControl
 * and hands the same Unit back.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OtherScreenUnitCallbackP implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public OtherScreenUnitCallbackP(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        Unit unit = Unit.INSTANCE;
        // A null or non-AlertDialog argument throws before this line, so no result is sent in that
        // case.
        this.callback.sendResult(unit);
        return unit;
    }
}
