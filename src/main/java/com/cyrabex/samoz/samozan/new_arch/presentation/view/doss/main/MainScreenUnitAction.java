/*
 * Dialog callback that ignores the AlertDialog it receives, pushes Unit.INSTANCE into the
 * DialogControl relay and returns Unit so it fits a Kotlin Function1.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MainScreenUnitAction implements Function1 {
    public final DialogControl<Unit, Unit> relay;

    public MainScreenUnitAction(DialogControl<Unit, Unit> actionRelay) {
        this.relay = actionRelay;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-AlertDialog argument fails the cast, and a null one fails this check.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        Unit unit = Unit.INSTANCE;
        this.relay.accept(unit);
        return unit;
    }
}
