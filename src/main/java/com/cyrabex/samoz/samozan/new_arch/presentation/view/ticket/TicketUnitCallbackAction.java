/*
 * Dialog callback that delivers Unit as the dialog's result through the DialogControl relay and
 * returns Unit. The AlertDialog it receives is only null-checked, and a null one throws before
 * anything is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TicketUnitCallbackAction implements Function1 {

    public final DialogControl<Unit, Unit> relay;

    public TicketUnitCallbackAction(DialogControl<Unit, Unit> actionRelay) {
        this.relay = actionRelay;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        this.relay.sendResult(unit);
        return unit;
    }
}
