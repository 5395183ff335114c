/*
 * Builds the online banner click pipeline. Clicks are throttled, then mapped by a function built
 * with the PM. Each mapped item then passes two side effects in order: first one bound to invoke
 * on the PM's analytics use case, then one built with the PM.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import unnamed.ActionDispatcher2;
import unnamed.AnalyticsTracker;
import unnamed.BannerActionFunction;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import unnamed.EventSource;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class OnlineBannerClickAction implements Function1 {
    public final OnlineBannerScreenPM receiver;

    public OnlineBannerClickAction(OnlineBannerScreenPM p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable receiver = (Observable) p1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Clicks at 0, 120 and 500 ms keep 0 and 500, so a double tap neither reports nor acts
        // twice.
        io.reactivex.Observable timed = receiver.throttleFirst(300L, unit);
        BannerActionFunction mapper$iv = new BannerActionFunction(7, this.receiver);
        Observable mapped = new ObservableMap<>(timed, new EventSource(18, mapper$iv));
        // Chain order matters: for every item, the analytics side effect runs before the second
        // one.
        return mapped.doOnNext(new DispatchingConsumer(19, new OnlineBannerScreenPM$bannerClick$1$2(1, this.receiver.reportAnalyticsEventUseCase, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0))).doOnNext(new DispatchingConsumer(18, new ActionDispatcher2(9, this.receiver)));
    }
}
