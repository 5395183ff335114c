package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.BalanceScreenActions;
import unnamed.DispatchConsumer;
import unnamed.FilteredObservable;
import unnamed.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.Observable2;

/**
 * Pay-click stream on the balance tab. Throttled clicks pass a presenter filter and are then
 * mapped to a navigation message sent through sendMessage.
 */
public final class EnsBalancePayAction implements Function1 {

    public final EnsBalanceScreenPM presenter;

    public EnsBalancePayAction(EnsBalanceScreenPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable2 $this$action = (Observable2) o;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed throttled = $this$action.throttleFirst();
        // Filtering after the throttle means a rejected click still starts the throttle window, so
        // a valid click right after it is dropped.
        FilteredObservable filtered = new FilteredObservable<>(throttled,
                new ActionMapper(23, new BalanceScreenActions(presenter, 0)));
        Observable2 payClicks = new MapObservable<>(filtered,
                new ActionMapper(24, new BalanceScreenActions(presenter, 1)));
        // Only onNext sends a message; errors and completion pass through untouched.
        return payClicks.doOnEach(
                new DispatchConsumer(15, new EnsBalanceScreenPM$payAction$1$3(1, presenter, EnsBalanceScreenPM.class,
                        "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)),
                Functions.EMPTY_CONSUMER,
                Functions.EMPTY_ACTION);
    }
}
