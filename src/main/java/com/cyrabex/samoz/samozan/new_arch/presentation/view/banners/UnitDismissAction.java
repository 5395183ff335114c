/*
 * Kotlin one-argument callback that dismisses the Unit-typed DialogControl, sending no result,
 * when its AlertDialog button fires.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnitDismissAction implements Function1 {
    public final DialogControl<Unit, Unit> receiver;

    public UnitDismissAction(DialogControl<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        // Null throws NullPointerException and a non-AlertDialog throws ClassCastException before
        // dismiss is called.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p1, "<unused var>");
        this.receiver.dismiss();
        return Unit.INSTANCE;
    }
}
