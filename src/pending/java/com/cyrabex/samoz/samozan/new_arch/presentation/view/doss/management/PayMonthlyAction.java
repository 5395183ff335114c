/*
 * Builds the monthly-payment chain over a stream of action events. Events are throttled to one per
 * 300 ms, filtered, resolved to an optional value through a Maybe and then to a value through a
 * Single. Each value is converted with PaymentSpecificationArgs.Companion.from, mapped once more
 * and dispatched to the presentation model's sendMessage via doOnNext. The three step helpers
 * share one presentation model and are told apart by the indexes 1, 2 and 3.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management;

import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import unnamed.DossPaymentSteps;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MapperWrapper;
import unnamed.MultiCallback;
import io.reactivex.Observable;

public final class PayMonthlyAction implements Function1 {
    public final DossPaymentManagementPM presentationModel;

    public PayMonthlyAction(DossPaymentManagementPM dossPaymentManagementPM) {
        this.presentationModel = dossPaymentManagementPM;
    }

    @Override
    public final Object invoke(Object o) {
        Observable actions = (Observable) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
        DossPaymentManagementPM dossPaymentManagementPM;
        DossPaymentSteps filterStep = new DossPaymentSteps(dossPaymentManagementPM = this.presentationModel, 1);
        MultiCallback predicate = new MultiCallback(0, filterStep);
        // The filter sits after the throttle, so a rejected event still opens a 300 ms window that
        // drops the taps following it.
        ObservableFilter filtered = new ObservableFilter<>(throttled, predicate);
        DossPaymentSteps maybeStep = new DossPaymentSteps(dossPaymentManagementPM, 2);
        MultiCallback maybeMapper = new MultiCallback(1, maybeStep);
        // An empty Maybe ends that event's path without output, so no message is sent for it. A
        // failing Maybe or Single errors the whole returned stream.
        ObservableFlatMapMaybe flatMappedMaybe = new ObservableFlatMapMaybe<>(filtered, maybeMapper);
        DossPaymentSteps singleStep = new DossPaymentSteps(dossPaymentManagementPM, 3);
        MultiCallback singleMapper = new MultiCallback(2, singleStep);
        // These flatMap operators subscribe to each inner source as it arrives and emit in
        // completion order, so two events in flight can produce messages out of click order.
        ObservableFlatMapSingle flatMappedSingle = new ObservableFlatMapSingle<>(flatMappedMaybe, singleMapper);
        // The descriptor shows that from takes a PaymentSpecification and returns
        // PaymentSpecificationArgs, so the Single step must emit PaymentSpecification values.
        DossPaymentManagementPM$payMonthlyAction$1$4 toArgs = new DossPaymentManagementPM$payMonthlyAction$1$4(1, PaymentSpecificationArgs.COMPANION, PaymentSpecificationArgs.Companion.class, "from", "from(Lcom/cyrabex/samoz/samozan/domain/model/PaymentSpecification;)Lcom/cyrabex/samoz/samozan/view/main/PaymentSpecificationArgs;", 0);
        MapperWrapper argsMapper = new MapperWrapper(6, toArgs);
        ObservableMap argsObservable = new ObservableMap<>(flatMappedSingle, argsMapper);
        DossPaymentManagementPM$payMonthlyAction$1$5 mapping = DossPaymentManagementPM$payMonthlyAction$1$5.INSTANCE;
        IndexedMapper indexedMapper = new IndexedMapper(5, mapping);
        Observable mapped = new ObservableMap<>(argsObservable, indexedMapper);
        DossPaymentManagementPM$payMonthlyAction$1$6 sendMessage = new DossPaymentManagementPM$payMonthlyAction$1$6(1, dossPaymentManagementPM, DossPaymentManagementPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new DispatchingConsumer(2, sendMessage));
    }
}
