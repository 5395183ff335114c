/*
 * Turns a dialog button click into a completion: invoking it with the AlertDialog sends Unit as
 * the result of a DialogControl whose data is a TitleSubtitle.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TitleSubtitle;
import kotlin.Unit;

public final class OtherScreenCompletionJ implements Function1 {
    public final DialogControl<TitleSubtitle, Unit> callback;

    public OtherScreenCompletionJ(DialogControl<TitleSubtitle, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        // The same Unit instance is sent as the result and returned as this function's value.
        Unit unit = Unit.INSTANCE;
        this.callback.sendResult(unit);
        return unit;
    }
}
