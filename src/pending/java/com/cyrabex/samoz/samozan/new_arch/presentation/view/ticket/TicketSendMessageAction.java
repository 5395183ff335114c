/*
 * Builds one of two ticket subscriptions, chosen by mode. Mode 0 handles send clicks: it
 * throttles, filters, runs an optional step per click and then side effects. A Single step and
 * more side effects follow, then a switch to the model's scheduler, and finally a message passed
 * to sendMessage. Any other mode handles attachment selections: each selection is mapped to a
 * string and loaded through the attachment use case's invoke. The loaded value is then handed to a
 * presentation-model handler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket;

import com.cyrabex.samoz.samozan.domain.usecase.GetFile;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import unnamed.ConsumerWrapper;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter2;
import unnamed.FunctionAdapter3;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.Mapper;
import unnamed.ModuleInvoker;
import io.reactivex.Observable;
import unnamed.ResultMapper;
import unnamed.ResultRegistration;
import unnamed.TicketPmLambda;
import unnamed.TicketPmStepLambda;

public final class TicketSendMessageAction implements Function1 {

    // 0 builds the send message action, anything else the attachment selection action
    public final int mode;
    public final TicketPM pm;

    public TicketSendMessageAction(TicketPM ticketPM, int i) {
        this.mode = i;
        this.pm = ticketPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Any nonzero mode takes this branch, so mode 1 selects attachments. Mode 0 falls through
        // to the send path below.
        if (i != 0) {
            Observable selections = (Observable) obj;
            Intrinsics.checkNotNullParameter(selections, "$this$action");
            Observable mapped = new ObservableMap<>(selections, new ResultMapper(8, TicketPM$attachmentSelectedAction$1$1.INSTANCE));
            TicketPM$attachmentSelectedAction$1$2 ticketPM$attachmentSelectedAction$1$2 = new TicketPM$attachmentSelectedAction$1$2(1, this.pm.attachmentUseCase, GetFile.class, "invoke", "invoke(Ljava/lang/String;)Lio/reactivex/Maybe;", 0);
            FunctionAdapter3 fileLoader = new FunctionAdapter3(6, ticketPM$attachmentSelectedAction$1$2);
            // invoke returns a Maybe for each string. An empty one silently drops that selection,
            // and loads may finish out of order.
            Observable files = new ObservableFlatMapMaybe<>(mapped, fileLoader);
            TicketPmLambda resultHandler = new TicketPmLambda(this.pm, 6);
            ConsumerWrapper consumerWrapper = new ConsumerWrapper(3, resultHandler);
            // This path sends no message; the handler consumes the loaded result directly.
            return files.subscribe(consumerWrapper, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        }
        Observable clicks = (Observable) obj;
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed timed = clicks.throttleDefault();
        // Clicks rejected by the model's predicate are dropped before any step runs.
        ObservableFilter filtered = new ObservableFilter<>(timed, new ResultRegistration(14, new TicketPmStepLambda(this.pm, 2)));
        // flatMapMaybe lets the step produce nothing. An empty result ends processing for that
        // click without an error.
        ObservableFlatMapMaybe flatMapped = new ObservableFlatMapMaybe<>(filtered, new FunctionAdapter2(27, new TicketPmStepLambda(this.pm, 3)));
        Observable tracked = flatMapped.doOnEach(new Mapper(27, new TicketPmStepLambda(this.pm, 4)));
        // Each remaining value starts a Single. A failing Single terminates the subscription, so
        // later sends are no longer handled.
        ObservableFlatMapSingle singles = new ObservableFlatMapSingle<>(tracked, new FunctionAdapter2(28, new TicketPmStepLambda(this.pm, 5)));
        Mapper mapper = new Mapper(28, new TicketPmStepLambda(this.pm, 6));
        // Only the message mapping and sendMessage run on the model's scheduler; the earlier steps
        // stay on the upstream threads.
        Observable observed = singles.doOnEach(mapper).observeOn(this.pm.scheduler);
        ResultRegistration messageMapper = new ResultRegistration(13, new ModuleInvoker(27));
        Observable messages = new ObservableMap<>(observed, messageMapper);
        DispatchingConsumer consumer = new DispatchingConsumer(7, new TicketPM$sendMessageAction$1$7(1, this.pm, TicketPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
        return messages.subscribe(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
