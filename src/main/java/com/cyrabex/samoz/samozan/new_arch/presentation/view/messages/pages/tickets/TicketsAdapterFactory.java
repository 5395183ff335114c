/*
 * Supplies the tickets adapter with Koin parameters whose single entry is a
 * TicketsItemClickHandler built around the held screen. Each invoke builds a fresh holder and
 * handler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class TicketsAdapterFactory implements Function0 {
    public final TicketsScreen screen;

    public TicketsAdapterFactory(TicketsScreen ticketsScreen) {
        this.screen = ticketsScreen;
    }

    @Override
    public final Object invoke() {
        TicketsScreen.Companion companion = TicketsScreen.Companion;
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new TicketsItemClickHandler(this.screen));
    }
}
