/*
 * Builds the submit-action click pipeline for the termination banner. Clicks are throttled, and
 * each kept click is mapped by a function built with the stored banner rather than the PM. Each
 * mapped item then passes a side effect bound to the PM's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.BannerActionFunction;
import unnamed.ConsumerAdapter3;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.LambdaAdapter3;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class OtherTaxModeTerminationAction implements Function1 {
    public final OtherTaxModeTerminationBannerScreenPM receiver;
    /**
     * Captured at construction, so every click of this instance maps with this same banner; a
     * changed banner needs a new action.
     */
    public final OnlineBanner.OtherTaxModeTermination termination;

    public OtherTaxModeTerminationAction(OtherTaxModeTerminationBannerScreenPM p1, OnlineBanner.OtherTaxModeTermination otherTaxModeTermination) {
        this.receiver = p1;
        this.termination = otherTaxModeTermination;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable receiver = (Observable) p1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click in a 300 ms window counts: taps at 0, 90 and 320 ms keep 0 and 320.
        io.reactivex.Observable timed = receiver.throttleFirst(300L, unit);
        BannerActionFunction mapper$iv = new BannerActionFunction(13, termination);
        Observable mapped = new ObservableMap<>(timed, new LambdaAdapter3(25, mapper$iv));
        return mapped.doOnNext(new ConsumerAdapter3(4, new OtherTaxModeTerminationBannerScreenPM$submitNotificationAction$1$2(1, this.receiver, OtherTaxModeTerminationBannerScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
