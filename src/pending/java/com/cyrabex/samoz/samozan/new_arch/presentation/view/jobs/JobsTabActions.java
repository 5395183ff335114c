/*
 * Builds three action pipelines of the jobs presentation model around an event Observable, picked
 * by actionIndex. Index 0 throttles events, maps them through a JobsFunction step and sends each
 * result as a navigation message via sendMessage. Index 1 feeds each event to the selectedTab
 * consumer. Any other index maps events through another JobsFunction step and feeds the results to
 * the selectionRange consumer; only index 0 is throttled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import unnamed.DispatchConsumer;
import io.reactivex.internal.functions.Functions;
import unnamed.JobsFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TransformFunction;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class JobsTabActions implements Function1 {
    // Selects which of the presentation model's actions this function builds.
    public final int actionIndex;
    public final JobsPM presentationModel;

    public JobsTabActions(JobsPM presentationModel, int actionIndex) {
        this.actionIndex = actionIndex;
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = actionIndex;
        Observable $this$action = (Observable) receiver;
        // 0 and 1 select their own cases; every other value falls to the default case.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // With the 300 ms window, a burst of taps at 0, 50 and 250 ms yields one event,
                // the one at 0 ms.
                io.reactivex.Observable throttled = $this$action.throttleFirst(300L, unit);
                JobsPM presentationModel = this.presentationModel;
                Observable map = new ObservableMap<>(throttled,
                        new MappingFunction(19, new JobsFunction(presentationModel, 5)));
                JobsPM$helpAction$1$2 infoUpdateAction = new JobsPM$helpAction$1$2(1, presentationModel, JobsPM.class,
                        "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // Each mapped item is sent as a navigation message through the presentation
                // model's sendMessage, then passed on unchanged.
                return new ObservableDoOnEach<>(map, new DispatchingConsumer(13, infoUpdateAction),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            case 1: {
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                JobsPM$selectTab$1$1 infoUpdateAction = new JobsPM$selectTab$1$1(1,
                        PresentationModel.D(presentationModel.selectedTab), Consumer.class, "accept",
                        "accept(Ljava/lang/Object;)V", 0);
                // Every tab event goes to the selectedTab consumer without throttling or mapping,
                // so repeated selections of the same tab are all delivered.
                return new ObservableDoOnEach<>($this$action, new DispatchConsumer(27, infoUpdateAction),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            default: {
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                JobsPM presentationModel = this.presentationModel;
                // Unlike case 0, this mapping uses a TransformFunction wrapper and no throttle, so
                // every event produces a value for selectionRange.
                Observable map = new ObservableMap<>($this$action,
                        new TransformFunction(13, new JobsFunction(presentationModel, 6)));
                JobsPM$updateSelections$1$2 infoUpdateAction = new JobsPM$updateSelections$1$2(1,
                        PresentationModel.D(presentationModel.selectionRange), Consumer.class, "accept",
                        "accept(Ljava/lang/Object;)V", 0);
                return new ObservableDoOnEach<>(map, new DispatchConsumer(26, infoUpdateAction),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
        }
    }
}
