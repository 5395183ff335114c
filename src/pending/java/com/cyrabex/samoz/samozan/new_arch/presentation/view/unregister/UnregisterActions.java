/*
 * Builds one of two click pipelines for UnregisterPM, chosen by actionId. Both keep only the first
 * event in each 300 ms window, pass it through an ObservableSwitch with a PmActionFunction bound
 * to pm, and hand each result to pm.sendMessage as a side effect. The branch for any id other than
 * 0 adds a second ObservableSwitch using DispatchFunction(26) before the message is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.DispatchFunction;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KindedConsumer;
import unnamed.KindedFunction;
import unnamed.Observable;
import unnamed.ObservableSwitch;
import unnamed.PmActionFunction;

public final class UnregisterActions implements Function1 {
    /**
     * Zero selects the first pipeline; every other value, negatives included, takes the default
     * branch.
     */
    public final int actionId;
    public final UnregisterPM pm;

    public UnregisterActions(UnregisterPM pm, int actionId) {
        this.actionId = actionId;
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = actionId;
        Observable observable = (Observable) p1;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Events at 0, 100 and 350 ms let through those at 0 and 350, since 100 falls
                // inside the window opened at 0.
                io.reactivex.Observable timed = observable.throttleFirst(300L, unit);
                Observable switched = new ObservableSwitch(timed, new KindedFunction(6, new PmActionFunction(pm, 0)));
                Observable mapped = switched.doOnNext(new KindedConsumer(16, new UnregisterPM$helpAction$1$2(1, pm, UnregisterPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
                return mapped;
            }
            default: {
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                io.reactivex.Observable timed = observable.throttleFirst(300L, unit);
                Observable debouncedValues = new ObservableSwitch(timed, new KindedFunction(7, new PmActionFunction(pm, 1)));
                // Only this branch has the extra stage between the pm function and sendMessage.
                Observable switchedAction = new ObservableSwitch(debouncedValues, new KindedFunction(8, new DispatchFunction(26)));
                Observable mapped = switchedAction.doOnNext(new KindedConsumer(17, new UnregisterPM$selectedDate$1$3(1, pm, UnregisterPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
                return mapped;
            }
        }
    }
}
