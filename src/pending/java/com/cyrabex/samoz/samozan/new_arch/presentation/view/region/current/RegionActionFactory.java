/*
 * Creates one of two action streams for the region-of-activity model, chosen by the kind passed at
 * construction. Both throttle incoming events to the first in each 300 ms window, map each
 * survivor and forward the result to the model's sendMessage. They differ in the mapper and in the
 * generated sendMessage reference they use.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter3;
import unnamed.ConsumerAdapter4;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import unnamed.IndexedActionWrapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InvokerLambda;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleInvoker;
import io.reactivex.Observable;
import unnamed.RegionOfActivityActions;

public final class RegionActionFactory implements Function1 {
    // 0: help action, otherwise: change action
    public final int actionKind;
    /**
     * Shared by both branches; read at each invoke, so the same instance serves whichever stream
     * was selected.
     */
    public final RegionOfActivityPM pm;

    public RegionActionFactory(RegionOfActivityPM regionOfActivityPM, int i) {
        this.actionKind = i;
        this.pm = regionOfActivityPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionKind;
        RegionOfActivityPM regionOfActivityPM = this.pm;
        Observable observable2 = (Observable) obj;
        // Only 0 selects the help pipeline; any other value, including negatives, falls through to
        // the change pipeline.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The help mapper is constructed with the model, so it can depend on model state;
                // the change mapper in the default branch is built without it.
                return new ObservableMap(observable2.throttleFirst(300L, timeUnit), new IndexedActionWrapper(13, new RegionOfActivityActions(regionOfActivityPM, 0))).doOnNext(new ConsumerAdapter4(26, new RegionOfActivityPM$helpAction$1$2(1, regionOfActivityPM, RegionOfActivityPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            default:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                return new ObservableMap(observable2.throttleFirst(300L, timeUnit2), new InvokerLambda(0, new ModuleInvoker(10))).doOnNext(new ConsumerAdapter3(25, new RegionOfActivityPM$changeAction$1$2(1, regionOfActivityPM, RegionOfActivityPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
        }
    }
}
