/*
 * Builds the date picker's select action. Every incoming value goes to accept on a Consumer
 * obtained through PresentationModel.D on the PM's selectedDate. The value is then emitted
 * downstream unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class DatePickerSelectAction implements Function1 {

    public final DatePickerPM presentationModel;

    public DatePickerSelectAction(DatePickerPM dpm) {
        this.presentationModel = dpm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action = (Observable) o;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        DatePickerPM$selectDateAction$1$1 accept = new DatePickerPM$selectDateAction$1$1(1,
                PresentationModel.D(presentationModel.selectedDate), Consumer.class, "accept",
                "accept(Ljava/lang/Object;)V", 0);
        // There is no throttle or filter here, unlike the confirm action, so every pick is passed
        // on.
        return action.doOnNext(new ConsumerAdapter2(24, accept));
    }
}
