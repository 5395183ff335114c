/*
 * Builds the date picker's confirm action. Taps are throttled to the first one in each 300 ms,
 * filtered by a DatePickerStep bound to the PM with index 3, and mapped by another step with index
 * 4. Each mapped value is handed to accept on a Consumer obtained through PresentationModel.C on
 * the PM's closeAction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DatePickerStep;
import unnamed.DispatchConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.TypedCallback;
import io.reactivex.functions.Consumer;

public final class DatePickerConfirmAction implements Function1 {

    public final DatePickerPM presentationModel;

    public DatePickerConfirmAction(DatePickerPM dpm) {
        this.presentationModel = dpm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action = (Observable) o;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // For example, taps at 0, 100 and 350 ms pass only 0 and 350, so one confirm cannot be
        // handled twice.
        Observable throttled = action.throttleFirst(300L, unit);
        DatePickerPM pm;
        DatePickerStep filterStep = new DatePickerStep(pm = this.presentationModel, 3);
        TypedCallback filterCallback = new TypedCallback(27, filterStep);
        // Taps this filter rejects never reach the map or the closeAction consumer.
        ObservableFilter filtered = new ObservableFilter<>(throttled, filterCallback);
        DatePickerStep mapStep = new DatePickerStep(pm, 4);
        TypedCallback mapCallback = new TypedCallback(25, mapStep);
        Observable observable = new ObservableMap<>(filtered, mapCallback);
        DatePickerPM$confirmDateAction$1$3 accept = new DatePickerPM$confirmDateAction$1$3(1,
                PresentationModel.C(pm.closeAction), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        // doOnNext forwards each value unchanged, so the returned stream also emits the mapped
        // values.
        return observable.doOnNext(new DispatchConsumer(4, accept));
    }
}
