package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionInvoker;
import unnamed.ConsumerAdapter2;
import unnamed.EmptyDisposable2;
import kotlin.jvm.functions.Function1;
import unnamed.LambdaAdapter2;
import unnamed.MapObservable;
import unnamed.Observable2;

/**
 * Turns a click stream into one that maps each click and passes the result to this presentation
 * model's sendMessage.
 */
public final class OpenAcquirerScreenAction implements Function1 {
    public final AcquirersListPM receiver;

    public OpenAcquirerScreenAction(AcquirersListPM p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable2 receiver = (Observable2) p1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click of a burst passes, so repeated taps do not send the navigation
        // message twice.
        ObservableThrottleFirstTimed timed = receiver.throttleFirstTimed();
        ActionInvoker mapper$iv = new ActionInvoker(5);
        Observable2 mapped = new MapObservable<>(timed, new LambdaAdapter2(25, mapper$iv));
        return mapped.doOnEach(new ConsumerAdapter2(10, new AcquirersListPM$openAcquirerScreen$1$2(1, this.receiver, AcquirersListPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)), EmptyDisposable2.EMPTY_CONSUMER, EmptyDisposable2.EMPTY_ACTION);
    }
}
