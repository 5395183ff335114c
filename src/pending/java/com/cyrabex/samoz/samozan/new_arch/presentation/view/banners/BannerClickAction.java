/*
 * Builds the banner click pipeline for the banner screen PM. Clicks are throttled to one per 300
 * ms window, mapped by a PM-independent mapper, and passed through a side effect bound to the PM's
 * sendMessage. The work starts only on subscription.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionInvoker;
import unnamed.ConsumerAdapter2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.LambdaAdapter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class BannerClickAction implements Function1 {
    public final BannerScreenPM receiver;

    public BannerClickAction(BannerScreenPM p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable receiver = (Observable) p1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // With taps at 0, 200 and 450 ms, the taps at 0 and 450 survive, so a quick double tap
        // maps only once.
        io.reactivex.Observable timed = receiver.throttleFirst(300L, unit);
        ActionInvoker mapper$iv = new ActionInvoker(17);
        Observable mapped = new ObservableMap<>(timed, new LambdaAdapter(14, mapper$iv));
        // The side effect sees each mapped item before downstream subscribers do.
        return mapped.doOnNext(new ConsumerAdapter2(16, new BannerScreenPM$bannerClick$1$2(1, this.receiver, BannerScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
