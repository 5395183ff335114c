/*
 * Turns a date picker's selection into an Observable stream of selected-date lists. A subscription
 * on the main thread emits the current selection at once. It then installs a listener that emits
 * the full selection after each date is selected, and disposing the DateSelectionDisposable
 * removes that listener. A subscription on any other thread gets an empty disposable and an
 * IllegalStateException instead. Unselecting a date emits nothing.
 */
package unnamed;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.Observer;

import android.os.Looper;

import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDatesObservable extends Observable<List<? extends Date>> {
    public final CalendarPickerView view;

    public CalendarDatesObservable(CalendarPickerView calendarPickerView) {
        this.view = calendarPickerView;
    }

    @Override
    public final void subscribeActual(Observer<? super List<? extends Date>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Compares this thread's Looper with the main one; a thread with no Looper gives null,
        // which also fails the check.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The Observer contract requires onSubscribe before onError, so an empty disposable is
            // sent first.
            observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
        } else {
            CalendarPickerView calendarPickerView = this.view;
            final DateSelectionDisposable dateSelectionDisposable = new DateSelectionDisposable(calendarPickerView, observer);
            observer.onSubscribe(dateSelectionDisposable);
            // The current selection goes out before any listener exists, so a subscriber starts
            // with a value.
            observer.onNext(calendarPickerView.getSelectedDates());
            // The observer may dispose during onSubscribe or onNext; installing the listener then
            // would leave it on the picker after onDispose already cleared it.
            if (!dateSelectionDisposable.isDisposed()) {
                calendarPickerView.setOnDateSelectedListener(dateSelectionDisposable.listener);
            }
        }
    }

    public static final class DateSelectionDisposable extends MainThreadDisposable {
        public final CalendarPickerView calendarView;
        public final CalendarPickerView.OnDateSelectedListener listener;

        public DateSelectionDisposable(final CalendarPickerView calendarPickerView, final Observer<? super List<? extends Date>> observer) {
            super();
            Intrinsics.checkNotNullParameter(calendarPickerView, "view");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.calendarView = calendarPickerView;
            this.listener = new CalendarPickerView.OnDateSelectedListener() {
                @Override // com.savvi.rangedatepicker.CalendarPickerView.OnDateSelectedListener
                public void onDateSelected(Date date) {
                    Intrinsics.checkNotNullParameter(date, "date");
                    CalendarDatesObservable.DateSelectionDisposable dateSelectionDisposable = CalendarDatesObservable.DateSelectionDisposable.this;
                    // A selection that arrives after dispose is dropped instead of reaching a
                    // disposed observer.
                    if (dateSelectionDisposable.disposed.get()) {
                        return;
                    }
                    // Emits the picker's whole selection list, not just the tapped date.
                    observer.onNext(dateSelectionDisposable.calendarView.getSelectedDates());
                }

                @Override // com.savvi.rangedatepicker.CalendarPickerView.OnDateSelectedListener
                public void onDateUnselected(Date date) {
                    // onDateUnselected only checks the date and emits nothing.
                    Intrinsics.checkNotNullParameter(date, "date");
                }
            };
        }

        @Override
        public final void onDispose() {
            // Passing null to the setter detaches whatever listener the picker currently holds.
            this.calendarView.setOnDateSelectedListener(null);
        }
    }
}
