/*
 * Builds the continue-button pipeline for UpdatePhonePM. Events are throttled to one per 300 ms,
 * then run through a chain of stages built from the pm-bound functions PmIndexedFunction 1 and
 * PmCaseFunction 0 to 3, including an ObservableFlatMapSingle that maps each item to a Single and
 * merges the results, and finally a DispatchLambda stage. Each value leaving the chain is sent
 * with pm.sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ConsumerWrapper;
import unnamed.DelayedMapper;
import unnamed.DispatchLambda;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KindedAction;
import unnamed.MappingObservable;
import unnamed.Observable;
import unnamed.ObservableSwitch;
import unnamed.PmCaseFunction;
import unnamed.PmIndexedFunction;

public final class UpdatePhoneContinueAction implements Function1 {
    public final UpdatePhonePM pm;

    public UpdatePhoneContinueAction(UpdatePhonePM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable observable = (Observable) p1;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Observable timed = observable.throttleFirst(300L, unit);
        // Read inside out: the throttled stream is mapped first, and the outermost
        // ObservableSwitch with DispatchLambda(4) runs last.
        Observable switchedAction = new ObservableSwitch(new ObservableFlatMapSingle(new ObservableSwitch(new MappingObservable(timed, new DelayedMapper(26, new PmIndexedFunction(pm, 1))).j(new ConsumerWrapper(6, new PmCaseFunction(pm, 0))), new DelayedMapper(22, new PmCaseFunction(pm, 1))), new DelayedMapper(23, new PmCaseFunction(pm, 2))).j(new ConsumerWrapper(7, new PmCaseFunction(pm, 3))), new DelayedMapper(25, new DispatchLambda(4)));
        Observable mapped = switchedAction.doOnNext(new KindedAction(11, new UpdatePhonePM$continueAction$1$7(1, pm, UpdatePhonePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
        return mapped;
    }
}
