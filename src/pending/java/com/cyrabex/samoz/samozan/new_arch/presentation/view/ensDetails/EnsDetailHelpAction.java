package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.CallbackDispatcher;
import unnamed.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.MultiCallback;
import unnamed.Observable2;

/**
 * Help-click stream for the Ens detail screen. Throttled clicks are turned into navigation
 * messages by CallbackDispatcher and passed to sendMessage. The error and completion handlers are
 * empty, so only onNext dispatches.
 */
public final class EnsDetailHelpAction implements Function1 {

    public final EnsDetailPM presenter;

    public EnsDetailHelpAction(EnsDetailPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable2 $this$action = (Observable2) o;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed throttled = $this$action.throttleFirst();
        Observable2 helpClicks = new MapObservable<>(throttled,
                new MultiCallback(8, new CallbackDispatcher(12, presenter)));
        return helpClicks.doOnEach(
                new ActionConsumer(4, new EnsDetailPM$helpAction$1$2(1, presenter, EnsDetailPM.class,
                        "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)),
                Functions.EMPTY_CONSUMER,
                Functions.EMPTY_ACTION);
    }
}
