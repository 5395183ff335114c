/*
 * When invoked with the AlertDialog from a button, calls dismiss on its Unit-typed DialogControl
 * instead of sending a result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OtherScreenDismissActionO implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public OtherScreenDismissActionO(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        // The cast and null check run first, so a wrong or missing argument throws and leaves the
        // control untouched.
        callback.dismiss();
        return Unit.INSTANCE;
    }
}
