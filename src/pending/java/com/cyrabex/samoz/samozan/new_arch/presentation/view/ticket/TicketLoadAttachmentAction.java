/*
 * Builds, on each invoke, a fresh Koin parameter holder wrapping a function reference bound to the
 * stored screen, so whoever receives those parameters can call that screen's loadAttachment.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the message adapter's handler list, wrapping TicketScreen.loadAttachment, which takes
 * two long arguments.
 */
public final class TicketLoadAttachmentAction implements Function0 {

    public final TicketScreen screen;

    public TicketLoadAttachmentAction(TicketScreen ticketScreen) {
        this.screen = ticketScreen;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        TicketScreen.Companion companion = TicketScreen.companion;
        // The leading 2 is the reference's arity, matching the two long parameters in the
        // descriptor string.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new TicketScreen$messageAdapter$2$1(2, this.screen, TicketScreen.class, "loadAttachment", "loadAttachment(JJ)V", 0));
    }
}
