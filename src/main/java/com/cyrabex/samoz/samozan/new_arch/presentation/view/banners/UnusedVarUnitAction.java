/*
 * Kotlin one-argument callback that dismisses the Unit-typed DialogControl without a result when
 * its AlertDialog button fires, then returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnusedVarUnitAction implements Function1 {
    public final DialogControl<Unit, Unit> receiver;

    public UnusedVarUnitAction(DialogControl<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        // The dialog argument is only checked: null throws NullPointerException and a
        // non-AlertDialog throws ClassCastException.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p1, "<unused var>");
        this.receiver.dismiss();
        return Unit.INSTANCE;
    }
}
