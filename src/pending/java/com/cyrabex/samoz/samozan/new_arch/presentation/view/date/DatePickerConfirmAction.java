package com.cyrabex.samoz.samozan.new_arch.presentation.view.date;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DatePickerStep;
import unnamed.DispatchConsumer;
import unnamed.EmptyDisposable2;
import unnamed.FilteredObservable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.Observable2;
import unnamed.TypedCallback;
import unnamed.ValueConsumer;

/**
 * Confirm pipeline: throttle taps, filter, map, then feed each result to the close action.
 */
public final class DatePickerConfirmAction implements Function1 {

    public final DatePickerPM presentationModel;

    public DatePickerConfirmAction(DatePickerPM dpm) {
        this.presentationModel = dpm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable2 action = (Observable2) o;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first tap in the throttle window passes, so one double tap does not fire close
        // twice.
        ObservableThrottleFirstTimed throttled = action.throttleFirst();
        DatePickerPM pm;
        DatePickerStep filterStep = new DatePickerStep(pm = this.presentationModel, 3);
        TypedCallback filterCallback = new TypedCallback(27, filterStep);
        // Taps that fail the filter produce nothing and never reach the close action.
        FilteredObservable filtered = new FilteredObservable<>(throttled, filterCallback);
        DatePickerStep mapStep = new DatePickerStep(pm, 4);
        TypedCallback mapCallback = new TypedCallback(25, mapStep);
        Observable2 observable = new MapObservable<>(filtered, mapCallback);
        DatePickerPM$confirmDateAction$1$3 accept = new DatePickerPM$confirmDateAction$1$3(1,
                PresentationModel.C(pm.closeAction), ValueConsumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        // Only onNext feeds the close action; errors and completion pass through untouched.
        return observable.doOnEach(new DispatchConsumer(4, accept), EmptyDisposable2.EMPTY_CONSUMER,
                EmptyDisposable2.EMPTY_ACTION);
    }
}
