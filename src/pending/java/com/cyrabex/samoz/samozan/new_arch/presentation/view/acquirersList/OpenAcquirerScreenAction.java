/*
 * Builds the open-acquirer click pipeline. Clicks are throttled, mapped by a mapper created
 * without the PM, and each mapped item passes a side effect bound to the PM's sendMessage. The
 * result is a cold Observable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionInvoker;
import unnamed.ConsumerAdapter2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.LambdaAdapter2;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class OpenAcquirerScreenAction implements Function1 {
    public final AcquirersListPM receiver;

    public OpenAcquirerScreenAction(AcquirersListPM p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable receiver = (Observable) p1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Throttling comes before mapping, so the mapper runs only for kept clicks: taps at 0, 250
        // and 400 ms keep 0 and 400.
        io.reactivex.Observable timed = receiver.throttleFirst(300L, unit);
        ActionInvoker mapper$iv = new ActionInvoker(5);
        Observable mapped = new ObservableMap<>(timed, new LambdaAdapter2(25, mapper$iv));
        // doOnNext runs this side effect before each item moves downstream.
        return mapped.doOnNext(new ConsumerAdapter2(10, new AcquirersListPM$openAcquirerScreen$1$2(1, this.receiver, AcquirersListPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
