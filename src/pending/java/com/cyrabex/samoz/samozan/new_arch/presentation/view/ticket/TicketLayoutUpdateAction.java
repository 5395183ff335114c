/*
 * Dialog callback that null-checks the AlertDialog it receives and otherwise ignores it. It then
 * passes the screen's activity to CoroutineUtils.dispatch and returns Unit. A null dialog throws
 * before dispatch runs.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import unnamed.CoroutineUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TicketLayoutUpdateAction implements Function1 {

    public final TicketScreen screen;

    public TicketLayoutUpdateAction(TicketScreen ticketScreen) {
        this.screen = ticketScreen;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        CoroutineUtils.dispatch(this.screen.requireActivity());
        return Unit.INSTANCE;
    }
}
