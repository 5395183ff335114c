/*
 * Builds the RxJava pipelines behind the jobs presentation model's actions: invoke takes the raw
 * event Observable and returns a decorated one, with actionIndex choosing the pipeline. Index 0
 * throttles events, maps them and resolves them through JobsFunction steps, then pushes each
 * result to the state source. Index 1 throttles, filters and maps events into the list that the
 * user interactor saves, then hands each save result to onShowHandler and the state source. Every
 * other index feeds events straight to the emptyVisible consumer, and nothing runs until the
 * returned Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import unnamed.ActionDispatcher3;
import unnamed.ConsumerAdapter4;
import unnamed.DispatchConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import unnamed.JobsFunction;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SingleFunction;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class JobsActions implements Function1 {
    // Selects which of the presentation model's actions this function builds.
    public final int actionIndex;
    /**
     * Owner whose stateSource, interactor, onShowHandler and emptyVisible are read when invoke
     * builds a pipeline, not when events arrive.
     */
    public final JobsPM presentationModel;

    public JobsActions(JobsPM presentationModel, int actionIndex) {
        this.actionIndex = actionIndex;
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = actionIndex;
        // A receiver that is not an Observable fails here with ClassCastException, before the
        // null check runs.
        Observable $this$action = (Observable) receiver;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first event and drops any others for the next 300 ms,
                // so taps at 0, 120 and 350 ms yield events at 0 and 350 only.
                io.reactivex.Observable throttled = $this$action.throttleFirst(300L, unit);
                JobsPM presentationModel = this.presentationModel;
                ObservableMap map = new ObservableMap<>(throttled,
                        new MappingFunction(13, new JobsFunction(presentationModel, 0)));
                // flatMapMaybe subscribes to the Maybe built for each mapped item; an empty Maybe
                // emits nothing, so an event can end here without reaching the state source.
                Observable flatMapMaybe = new ObservableFlatMapMaybe<>(map,
                        new MappingFunction(14, new JobsFunction(presentationModel, 1)));
                JobsPM$backAction$1$3 infoUpdateAction = new JobsPM$backAction$1$3(1,
                        PresentationModel.C(presentationModel.stateSource), Consumer.class, "accept",
                        "accept(Ljava/lang/Object;)V", 0);
                // Each resolved item is pushed to the state source as a side effect and then
                // passed downstream unchanged.
                return new ObservableDoOnEach<>(flatMapMaybe, new DispatchingConsumer(12, infoUpdateAction),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            case 1: {
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                io.reactivex.Observable throttled = $this$action.throttleFirst(300L, unit);
                JobsPM presentationModel = this.presentationModel;
                // Both filters must pass, in order, before an event is mapped; an event rejected
                // by the first never reaches the second.
                ObservableFilter filter = new ObservableFilter<>(throttled,
                        new MappingFunction(15, new JobsFunction(presentationModel, 2)));
                ObservableFilter filter2 = new ObservableFilter<>(filter,
                        new MappingFunction(16, new JobsFunction(presentationModel, 3)));
                ObservableMap map = new ObservableMap<>(filter2,
                        new MappingFunction(17, new JobsFunction(presentationModel, 4)));
                ObservableMap map2 = new ObservableMap<>(map, new MappingFunction(18, new ActionDispatcher3(11)));
                JobsPM$confirmAction$1$5 saveUserJobs = new JobsPM$confirmAction$1$5(1, presentationModel.interactor,
                        IUserInteractor.class, "saveUserJobs", "saveUserJobs(Ljava/util/List;)Lio/reactivex/Single;", 0);
                // flatMapSingle subscribes to each saveUserJobs Single as items arrive, so
                // overlapping saves can complete and emit in a different order than their events.
                Observable flatMapSingle = new ObservableFlatMapSingle<>(map2, new SingleFunction(14, saveUserJobs));
                JobsPM$confirmAction$1$6 onShow = new JobsPM$confirmAction$1$6(1, presentationModel.onShowHandler,
                        Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                // onShowHandler sees each save result before the state source does, because this
                // doOnNext sits upstream of the final stage.
                Observable flatMap = flatMapSingle.doOnNext(new DispatchConsumer(29, onShow));
                JobsPM$confirmAction$1$7 infoUpdateAction = new JobsPM$confirmAction$1$7(1,
                        PresentationModel.C(presentationModel.stateSource), Consumer.class, "accept",
                        "accept(Ljava/lang/Object;)V", 0);
                return new ObservableDoOnEach<>(flatMap, new DispatchConsumer(28, infoUpdateAction),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
            // Any actionIndex other than 0 or 1, negative ones included, builds this unthrottled
            // pipeline.
            default: {
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                JobsPM$emptyVisibility$1$1 infoUpdateAction = new JobsPM$emptyVisibility$1$1(1,
                        PresentationModel.D(this.presentationModel.emptyVisible), Consumer.class, "accept",
                        "accept(Ljava/lang/Object;)V", 0);
                // No mapping here: each raw event goes to the emptyVisible consumer and then
                // downstream as is.
                return new ObservableDoOnEach<>($this$action, new ConsumerAdapter4(0, infoUpdateAction),
                        Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            }
        }
    }
}
