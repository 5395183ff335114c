/*
 * Converts help clicks on the payments list into a navigation message. The click stream is
 * throttled, and each click that gets through is mapped by a function bound to the presenter. The
 * result goes to the presenter's sendMessage through doOnNext, which leaves the value in the
 * returned stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.DossPaymentsFunction;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class DossPaymentsHelpAction implements Function1 {

    public final DossPaymentsPM presenter;

    public DossPaymentsHelpAction(DossPaymentsPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable $this$action = (Observable) o;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A burst of taps within 300 ms yields a single message, from the first tap; a tap more
        // than 300 ms later is let through again.
        Observable throttled = $this$action.throttleFirst(300L, unit);
        Observable helpClicks = new ObservableMap<>(throttled, new ActionMapper(20, new DossPaymentsFunction(presenter, 3)));
        return helpClicks.doOnNext(
                new DispatchingConsumer(3, new DossPaymentsPM$helpAction$1$2(1, presenter, DossPaymentsPM.class,
                        "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
