/*
 * Turns a stream of clicked ticket items into navigation commands. Only the first click in each
 * 300 ms window gets through, and each item that passes becomes a TicketNavigation built from its
 * id and type. doOnNext then hands every command to a TicketShowMessageHandler built around the
 * presentation model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavCommand;
import unnamed.NavOptions;
import unnamed.TicketItem;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class TicketClickAction implements Function1 {
    public final TicketsPM pm;

    public TicketClickAction(TicketsPM ticketsPM) {
        this.pm = ticketsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        // A null receiver stream fails here with Kotlin's null-argument error.
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: clicks at 0, 100 and 350 ms. The 0 ms click opens a 300 ms window, so the 100
        // ms click is dropped and the 350 ms click passes.
        Observable throttled = clicks.throttleFirst(300L, timeUnit);
        io.reactivex.functions.Function<TicketItem, NavCommand> mapper = item -> new NavCommand.TicketNavigation(item.id, item.type, new NavOptions(13));
        // Nothing is subscribed here, so none of these steps run until the caller subscribes to
        // the returned stream.
        Observable mapped = new ObservableMap<>(throttled, mapper);
        // Each message goes to the model's showMessage, which hands it to the navigation.
        return mapped.doOnNext(message -> new TicketShowMessageHandler(this.pm).invoke((NavCommand) message));
    }
}
