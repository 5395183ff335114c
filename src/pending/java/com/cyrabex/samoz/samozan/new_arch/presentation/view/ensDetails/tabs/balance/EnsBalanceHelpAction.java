/*
 * Handles a help click on the balance tab. The clicks are throttled to one per 300 ms window and
 * mapped by a presenter-bound action. Each mapped value is passed to the presenter's sendMessage
 * as it flows through doOnNext.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.BalanceScreenActions;
import unnamed.DispatchConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class EnsBalanceHelpAction implements Function1 {

    public final EnsBalanceScreenPM presenter;

    public EnsBalanceHelpAction(EnsBalanceScreenPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable $this$action = (Observable) o;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable throttled = $this$action.throttleFirst(300L, unit);
        // Only clicks that got through the throttle are mapped, so the presenter function runs at
        // most once per 300 ms window.
        Observable helpClicks = new ObservableMap<>(throttled,
                new ActionMapper(25, new BalanceScreenActions(presenter, 2)));
        return helpClicks.doOnNext(
                new DispatchConsumer(14, new EnsBalanceScreenPM$overPaymentHelpAction$1$2(1, presenter,
                        EnsBalanceScreenPM.class, "sendMessage",
                        "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
