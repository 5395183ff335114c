/*
 * Turns a stream of help taps on the passport detail screen into navigation messages. Taps are
 * throttled, each remaining tap is mapped through a function bound to the presentation model, and
 * each result is passed to that model's sendMessage as a side effect while still flowing
 * downstream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.BannerActionFunction;
import unnamed.ConsumerAdapter3;
import io.reactivex.internal.functions.Functions;
import unnamed.FunctionWrapper;
import io.reactivex.internal.operators.observable.ObservableMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class PassportDetailHelpAction implements Function1 {
    public final PassportDetailPM $this_helpAction;

    public PassportDetailHelpAction(PassportDetailPM passportDetailPM) {
        this.$this_helpAction = passportDetailPM;
    }

    @Override
    public final Object invoke(Object o) {
        Observable observable = (Observable) o;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst passes the first tap and drops any others within the next 300 ms, so a
        // double tap 100 ms apart leads to a single navigation.
        io.reactivex.Observable throttled = observable.throttleFirst(300L, unit);
        PassportDetailPM pm;
        BannerActionFunction actionFunction = new BannerActionFunction(20, pm = this.$this_helpAction);
        unnamed.MappingFunction wrapper = new unnamed.MappingFunction(26, actionFunction);
        Observable mapped = new ObservableMap<>(throttled, wrapper);
        // Every mapped tap is forwarded to the presentation model as a navigation message.
        PassportDetailPM$helpAction$1$2 sendMessage = new PassportDetailPM$helpAction$1$2(1, pm,
                PassportDetailPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // doOnNext leaves items unchanged, and no message is sent until the returned observable is
        // subscribed.
        return mapped.doOnNext(new ConsumerAdapter3(11, sendMessage));
    }
}
