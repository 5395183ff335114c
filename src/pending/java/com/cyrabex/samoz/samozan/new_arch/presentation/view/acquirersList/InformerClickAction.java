/*
 * Turns a click Observable into a throttled, mapped stream whose items pass a side effect bound to
 * the PM's sendMessage; the mapper is built with the PM. Nothing runs until the returned
 * Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AcquirersListInvoker;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MapperAdapter;
import io.reactivex.Observable;

public final class InformerClickAction implements Function1 {
    public final AcquirersListPM receiver;

    public InformerClickAction(AcquirersListPM p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable receiver = (Observable) p1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The first click passes and later ones within 300 ms are dropped: clicks at 0, 100 and
        // 350 ms keep 0 and 350.
        io.reactivex.Observable timed = receiver.throttleFirst(300L, unit);
        AcquirersListInvoker mapper$iv = new AcquirersListInvoker(this.receiver, 1);
        Observable mapped = new ObservableMap<>(timed, new MapperAdapter(1, mapper$iv));
        // The strings name the bound method and its descriptor, which takes a NavigationMessage.
        return mapped.doOnNext(new DispatchingConsumer(12, new AcquirersListPM$informerClick$1$2(1, this.receiver, AcquirersListPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
