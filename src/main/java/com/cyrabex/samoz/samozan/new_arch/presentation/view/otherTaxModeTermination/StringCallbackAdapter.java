/*
 * Button callback for a DialogControl whose data is a String and whose result is Unit: invoking it
 * with the AlertDialog sends Unit as the result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringCallbackAdapter implements Function1 {
    public final DialogControl<String, Unit> callback;

    public StringCallbackAdapter(DialogControl<String, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        Unit unit = Unit.INSTANCE;
        // The String data plays no part here; only the Unit result goes out.
        this.callback.sendResult(unit);
        return unit;
    }
}
