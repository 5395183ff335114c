/*
 * Builds actions as Kotlin one-argument functions over an action Observable. Both branches drop
 * repeat emissions that arrive within 300 ms. One branch then passes each item on through a
 * consumer built from the bottom model's auxiliaryMessages. The other maps each item and hands the
 * result to a reference to the screen model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter1;
import unnamed.DispatchingConsumer;
import unnamed.FunctionAdapter;
import unnamed.MappingLambda;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

// The id selects the action body: 0 for BottomScreenPresentationModel, any other for ScreenPresentationModel
public final class ScreenActionFunction implements Function1 {

    /**
     * Set at construction, so one instance always runs the same branch. The model must be of the
     * type that branch casts to, or the cast throws.
     */
    public final int id;
    public final PresentationModel model;

    public ScreenActionFunction(PresentationModel model, int id) {
        this.id = id;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                BottomScreenPresentationModel bottomModel = (BottomScreenPresentationModel) this.model;
                Observable action = (Observable) obj;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst passes an item, then ignores others for 300 ms. For example, taps
                // at 0, 100 and 350 ms let through only the ones at 0 and 350.
                Observable throttled = action.throttleFirst(300L, timeUnit);
                BottomScreenPresentationModel$backAction$1$1 function1 = new BottomScreenPresentationModel$backAction$1$1(1, PresentationModel.C(bottomModel.auxiliaryMessages), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                return throttled.doOnNext(new DispatchingConsumer(23, function1));
            }
            default: {
                ScreenPresentationModel screenModel = (ScreenPresentationModel) this.model;
                Observable action2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                io.reactivex.Observable throttled2 = action2.throttleFirst(300L, timeUnit);
                MappingLambda mapper = new MappingLambda(17);
                FunctionAdapter adapter = new FunctionAdapter(17, mapper);
                // Mapping happens after throttling, so only items that survive the 300 ms window
                // are converted.
                Observable mapped = new ObservableMap<>(throttled2, adapter);
                // Bound to screenModel and described as its sendMessage(NavigationMessage).
                ScreenPresentationModel$showAutonomous$1$2 function12 = new ScreenPresentationModel$showAutonomous$1$2(1, screenModel, ScreenPresentationModel.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                return mapped.doOnNext(new ConsumerAdapter1(1, function12));
            }
        }
    }
}
