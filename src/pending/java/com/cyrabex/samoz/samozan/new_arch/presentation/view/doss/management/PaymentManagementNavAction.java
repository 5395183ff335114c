/*
 * Builds one of two payment-management actions over a stream of action events, chosen by an index
 * fixed at construction. Both throttle events to one per 300 ms and pass each result to the
 * presentation model's sendMessage through doOnNext. Index 0 maps events directly, while every
 * other index first resolves each event through a Maybe and then maps the result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchConsumer;
import unnamed.DossPaymentActions;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleDispatcher;
import io.reactivex.Observable;

public final class PaymentManagementNavAction implements Function1 {
    // selects which screen action this function builds
    public final int actionIndex;
    /**
     * Passed to the DossPaymentActions helpers and to the sendMessage references in both branches.
     */
    public final DossPaymentManagementPM presentationModel;

    public PaymentManagementNavAction(DossPaymentManagementPM dossPaymentManagementPM, int i) {
        this.actionIndex = i;
        this.presentationModel = dossPaymentManagementPM;
    }

    @Override
    public final Object invoke(Object o) {
        int actionIndex = this.actionIndex;
        // The cast comes before the switch, so a non-Observable input fails for every index.
        Observable actions = (Observable) o;
        switch (actionIndex) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    DossPaymentManagementPM dossPaymentManagementPM;
                    DossPaymentActions dossPaymentActions = new DossPaymentActions(dossPaymentManagementPM = this.presentationModel, 0);
                    // Helper index 0 produces the mapper here; the reference class built next is
                    // named after helpAction.
                    unnamed.MappingFunction mapper = new unnamed.MappingFunction(11, dossPaymentActions);
                    Observable mapped = new ObservableMap<>(throttled, mapper);
                    DossPaymentManagementPM$helpAction$1$2 sendMessage = new DossPaymentManagementPM$helpAction$1$2(1, dossPaymentManagementPM, DossPaymentManagementPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped.doOnNext(new DispatchConsumer(11, sendMessage));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    DossPaymentManagementPM dossPaymentManagementPM;
                    // Every index other than 0, including 1, reaches this branch, and it always
                    // builds its helper with index 2.
                    DossPaymentActions dossPaymentActions = new DossPaymentActions(dossPaymentManagementPM = this.presentationModel, 2);
                    unnamed.MappingFunction maybeMapper = new unnamed.MappingFunction(12, dossPaymentActions);
                    // Events whose Maybe completes empty send nothing, and inner Maybes run
                    // concurrently, so results can arrive out of event order.
                    ObservableFlatMapMaybe flatMapped = new ObservableFlatMapMaybe<>(throttled, maybeMapper);
                    ModuleDispatcher moduleDispatcher = new ModuleDispatcher(18);
                    unnamed.MappingFunction mapper = new unnamed.MappingFunction(13, moduleDispatcher);
                    // This map turns each Maybe result into what sendMessage receives; the
                    // reference class built next is named after payCustomAction.
                    Observable mapped = new ObservableMap<>(flatMapped, mapper);
                    DossPaymentManagementPM$payCustomAction$1$3 sendMessage = new DossPaymentManagementPM$payCustomAction$1$3(1, dossPaymentManagementPM, DossPaymentManagementPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped.doOnNext(new DispatchConsumer(12, sendMessage));
                }
        }
    }
}
