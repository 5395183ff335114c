/*
 * Turns a stream of pay events into navigation. Events are thinned by time, then filtered and
 * mapped by functions bound to the presenter. Each value that passes is resolved through a Single
 * into a payment specification. That specification becomes PaymentSpecificationArgs and then a
 * message that the presenter sends. The presenter field is the only state shared by these stages.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom;

import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.DispatchConsumer;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.functions.Functions;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.PaymentActions;
import unnamed.PaymentSpecProvider;
import unnamed.ResultFunction;
import unnamed.ValueFunction;

public final class DossInputPayAction implements Function1 {

    public final DossInputPaymentAmountPM presenter;

    public DossInputPayAction(DossInputPaymentAmountPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Observable $this$action = (Observable) o;
        // A null receiver stream throws here, before any operator is built.
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first event in each 300 ms window passes, so rapid repeated taps start one
        // request instead of several.
        Observable throttled = $this$action.throttleFirst(300L, unit);
        ObservableFilter filtered = new ObservableFilter<>(throttled,
                new ValueFunction(20, new PaymentActions(presenter, 2)));
        ObservableMap mapped = new ObservableMap<>(filtered,
                new ValueFunction(21, new PaymentActions(presenter, 3)));
        // flatMapSingle subscribes to each inner Single as its value arrives and emits results as
        // they complete, so overlapping requests may finish out of order.
        ObservableFlatMapSingle specifications = new ObservableFlatMapSingle<>(mapped,
                new ActionMapper(3, new PaymentSpecProvider(presenter, 0)));
        // Bound reference to PaymentSpecificationArgs.Companion.from, applied to the
        // PaymentSpecification emitted by the previous stage.
        ObservableMap args = new ObservableMap<>(specifications,
                new IndexedMapper(4, new DossInputPaymentAmountPM$payAction$1$4(1,
                        PaymentSpecificationArgs.COMPANION, PaymentSpecificationArgs.Companion.class, "from",
                        "from(Lcom/cyrabex/samoz/samozan/domain/model/PaymentSpecification;)Lcom/cyrabex/samoz/samozan/view/main/PaymentSpecificationArgs;",
                        0)));
        Observable messages = new ObservableMap<>(args,
                new ResultFunction(5, DossInputPaymentAmountPM$payAction$1$5.INSTANCE));
        // Each message goes to the presenter's sendMessage as a side effect while the stream is
        // still returned. subscribeOn runs the subscription and the upstream work it starts on the
        // presenter's onShowHandler scheduler.
        return messages.
                doOnNext(new DispatchConsumer(6, new DossInputPaymentAmountPM$payAction$1$6(1, presenter,
                                DossInputPaymentAmountPM.class, "sendMessage",
                                "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0))).
                subscribeOn(presenter.onShowHandler);
    }
}
