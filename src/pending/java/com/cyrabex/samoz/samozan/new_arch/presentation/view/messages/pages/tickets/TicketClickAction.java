package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemConsumer;
import unnamed.ItemMapper;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

/**
 * Turns ticket item taps into navigation messages sent through the tickets presentation model.
 */
public final class TicketClickAction implements Function1 {
    public final TicketsPM pm;

    public TicketClickAction(TicketsPM ticketsPM) {
        this.pm = ticketsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Only the first tap in each throttle window gets through, so repeated taps do not open a
        // screen more than once.
        Observable throttled = clicks.throttleFirst(300L, timeUnit);
        ItemMapper itemMapper = new ItemMapper(24);
        MappingFunction mapper = new MappingFunction(4, itemMapper);
        Observable mapped = new ObservableMap<>(throttled, mapper);
        TicketsPM$itemClickAction$1$2 ticketsPM$itemClickAction$1$2 = new TicketsPM$itemClickAction$1$2(1, this.pm, TicketsPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // Errors go to the default handler. A completed click stream needs no further handling.
        return mapped.subscribe(new ItemConsumer(14, ticketsPM$itemClickAction$1$2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
