/*
 * Supplies the date picker's displayed-date stream. Each Date from the PM's selectedDate
 * observable is formatted into a String by DateUtilsKt.formatToddMMMyy. The String is then mapped
 * by a DatePickerStep bound to the PM with index 0.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date;

import unnamed.DatePickerStep;
import unnamed.DateUtilsKt;
import unnamed.FunctionAdapter;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.SelectedDateSource;
import kotlin.jvm.functions.Function0;
import unnamed.TypedCallback;

public final class DatePickerSelectedSource implements Function0 {
    public final DatePickerPM presentationModel;

    public DatePickerSelectedSource(DatePickerPM pm) {
        this.presentationModel = pm;
    }

    @Override
    public final Object invoke() {
        DatePickerPM pm = presentationModel;
        // Each invoke builds a new chain from selectedDate, so the result is not cached between
        // calls.
        SelectedDateSource source = pm.selectedDate.asObservable();
        DatePickerPM$selected$1$1 format = new DatePickerPM$selected$1$1(1, DateUtilsKt.INSTANCE, DateUtilsKt.class,
                "formatToddMMMyy", "formatToddMMMyy(Ljava/util/Date;)Ljava/lang/String;", 0);
        FunctionAdapter formatter = new FunctionAdapter(4, format);
        ObservableMap formatted = new ObservableMap<>(source, formatter);
        DatePickerStep datePickerStep = new DatePickerStep(pm, 0);
        TypedCallback callback = new TypedCallback(26, datePickerStep);
        return new ObservableMap<>(formatted, callback);
    }
}
