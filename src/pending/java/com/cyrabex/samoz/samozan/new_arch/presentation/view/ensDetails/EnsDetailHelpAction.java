/*
 * Routes help clicks on the detail screen to navigation. After throttling, each click is mapped
 * through a callback bound to the presenter. doOnNext then hands the mapped value to the
 * presenter's sendMessage without removing it from the stream returned to the caller.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MultiCallback;
import io.reactivex.Observable;

public final class EnsDetailHelpAction implements Function1 {

    public final EnsDetailPM presenter;

    public EnsDetailHelpAction(EnsDetailPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable $this$action = (Observable) o;
        // Fails at once on a null click stream, before any operator is attached.
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable throttled = $this$action.throttleFirst(300L, unit);
        Observable helpClicks = new ObservableMap<>(throttled,
                new MultiCallback(8, new CallbackDispatcher(12, presenter)));
        // Because sendMessage runs inside doOnNext, an exception it throws ends the returned
        // stream with an error.
        return helpClicks.doOnNext(
                new DispatchingConsumer(4, new EnsDetailPM$helpAction$1$2(1, presenter, EnsDetailPM.class,
                        "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
