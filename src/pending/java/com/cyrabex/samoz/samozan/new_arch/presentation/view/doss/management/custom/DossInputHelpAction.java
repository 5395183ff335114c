/*
 * Turns a stream of help clicks into navigation. The stream is throttled, and each click that gets
 * through is mapped by a navigator binding built from the injected repository. Each result is then
 * passed to a consumer that wraps the presenter's sendMessage, and it stays in the returned
 * stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.DispatchConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.NavigatorBinding;
import io.reactivex.Observable;
import unnamed.PartnerRepository2;

public final class DossInputHelpAction implements Function1 {

    public final DossInputPaymentAmountPM presenter;
    public final PartnerRepository2 navigator;

    public DossInputHelpAction(DossInputPaymentAmountPM presenter, PartnerRepository2 navigator) {
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o) {
        Observable $this$action = (Observable) o;
        // A null stream fails here, before any operator is built.
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click in each 300 ms window gets through: clicks at 0, 100 and 350 ms let
        // through those at 0 and 350.
        Observable throttled = $this$action.throttleFirst(300L, unit);
        Observable helpClicks = new ObservableMap<>(throttled, new ActionMapper(4, new NavigatorBinding(navigator, 0)));
        return helpClicks.doOnNext(
                new DispatchConsumer(7, new DossInputPaymentAmountPM$helpAction$1$2(1, presenter,
                        DossInputPaymentAmountPM.class, "sendMessage",
                        "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
