/*
 * Handles pay clicks on the balance tab. Clicks are throttled, then passed through a
 * presenter-bound filter and map. Each remaining value is handed to the presenter's sendMessage
 * inside doOnNext, so the returned stream still carries it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.BalanceScreenActions;
import unnamed.DispatchConsumer;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class EnsBalancePayAction implements Function1 {

    public final EnsBalanceScreenPM presenter;

    public EnsBalancePayAction(EnsBalanceScreenPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable $this$action = (Observable) o;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable throttled = $this$action.throttleFirst(300L, unit);
        // A click the filter rejects produces no message at all. The throttle window still started
        // with that click, so a second tap within 300 ms is dropped as well.
        ObservableFilter filtered = new ObservableFilter<>(throttled,
                new ActionMapper(23, new BalanceScreenActions(presenter, 0)));
        // Filtering runs first, so the mapping function only sees clicks the presenter accepted.
        Observable payClicks = new ObservableMap<>(filtered,
                new ActionMapper(24, new BalanceScreenActions(presenter, 1)));
        return payClicks.doOnNext(
                new DispatchConsumer(15, new EnsBalanceScreenPM$payAction$1$3(1, presenter, EnsBalanceScreenPM.class,
                        "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
