/*
 * Builds one of two attachment click subscriptions for the ticket presentation model, chosen by
 * mode. Mode 0 maps every click, without throttling, through a presentation-model function and
 * passes the result to a Consumer.accept reference built around progressVisible. Other modes
 * throttle and filter the clicks, run side effects, and start a Single load per click. They then
 * switch to the model's scheduler, map each result to a message and send it through sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import unnamed.ConsumerAdapter;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter2;
import unnamed.FunctionAdapter3;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.Mapper;
import io.reactivex.Observable;
import unnamed.ResultRegistration;
import unnamed.TicketPmLambda;
import unnamed.TicketPmStepLambda;
import io.reactivex.functions.Consumer;

public final class TicketExpandAttachmentAction implements Function1 {

    // 0 builds the expand action, anything else the attachment download action
    public final int mode;
    public final TicketPM pm;

    public TicketExpandAttachmentAction(TicketPM ticketPM, int i) {
        this.mode = i;
        this.pm = ticketPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                Observable clicks = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks, "$this$action");
                // This branch has no throttle, so every click, including rapid repeats, is mapped
                // and delivered.
                Observable mapped = new ObservableMap<>(clicks, new ResultRegistration(16, new TicketPmLambda(this.pm, 7)));
                DispatchingConsumer consumer = new DispatchingConsumer(8, new TicketPM$expandAction$1$2(1, PresentationModel.D(this.pm.progressVisible), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0));
                return mapped.subscribe(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
            default:
                Observable clicks2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ObservableThrottleFirstTimed timed = clicks2.throttleDefault();
                // Clicks are throttled first and then filtered. A click rejected by the model's
                // predicate is dropped before any side effect or load runs.
                ObservableFilter filtered = new ObservableFilter<>(timed, new ResultRegistration(12, new TicketPmLambda(this.pm, 1)));
                ConsumerAdapter consumerAdapter = new ConsumerAdapter(29, new TicketPmLambda(this.pm, 2));
                // doOnEach sees next, error and completion signals alike, so this side effect also
                // runs when the stream ends.
                Observable tracked = filtered.doOnEach(consumerAdapter);
                FunctionAdapter2 loader = new FunctionAdapter2(26, new TicketPmLambda(this.pm, 3));
                Mapper mapper = new Mapper(26, new TicketPmStepLambda(this.pm, 1));
                // flatMapSingle can run several loads at once and emits results in completion
                // order, and a failed Single ends the whole subscription. observeOn moves every
                // later step onto the model's scheduler.
                Observable observed = new ObservableFlatMapSingle<>(tracked, loader).doOnEach(mapper).observeOn(this.pm.scheduler);
                FunctionAdapter3 messageMapper = new FunctionAdapter3(5, TicketPM$getAttachmentAction$1$5.INSTANCE);
                Observable messages = new ObservableMap<>(observed, messageMapper);
                DispatchingConsumer consumer2 = new DispatchingConsumer(6, new TicketPM$getAttachmentAction$1$6(1, this.pm, TicketPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
                // Errors go to RxJava's global handler. The caller owns the returned Disposable.
                return messages.subscribe(consumer2, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        }
    }
}
