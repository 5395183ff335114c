/*
 * Kotlin one-argument callback that sends Unit as the result of the Unit-typed DialogControl when
 * its AlertDialog button fires.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnitConfirmAction implements Function1 {
    public final DialogControl<Unit, Unit> receiver;

    public UnitConfirmAction(DialogControl<Unit, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast and null check come first, so a null or non-AlertDialog argument throws before
        // any result goes out.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p1, "<unused var>");
        this.receiver.sendResult(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
