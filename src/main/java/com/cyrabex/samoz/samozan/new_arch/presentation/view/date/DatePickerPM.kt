/*
 * Holds the date picker's screen state, built from DatePickerArgs, and turns view events into a
 * closing result. Calendar picks are stored in selectedDate, which feeds the formatted selected
 * label. confirmDateAction closes the screen with Loading, and selectedDateAction closes it with
 * Success carrying the held date.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import java.util.Calendar
import unnamed.DateRange
import unnamed.ResourceProvider2
import unnamed.Result2
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import com.gnivts.selfemployed.R
import java.util.Date
import me.soldavio.rxpm.state

class DatePickerPM(
        args: DatePickerArgs,
        val navigator: ResourceProvider2
) : ScreenPresentationModel() {
    val selectedDate = state(args.selectedDate)

    /**
     * For example, a maxDate at midnight of day N is passed on as midnight of day N+1.
     */
    val dateRange = state(
            DateRange(
                    args.minDate,
                    // The calendar's end date lies one day after the last date
                    Calendar.getInstance().apply {
                        time = args.maxDate
                        add(Calendar.DATE, 1)
                    }.time,
                    args.selectedDate
            )
    )

    val title = state(args.title)

    /**
     * Starts empty. Every selectedDate value is formatted as "dd MMM yy" and inserted into the
     * date_picker_chosen string through the navigator.
     */
    val selected = state<String>(null) { selectedDate.observable.map(SelectedDateFormatter()).map { navigator.getString(R.string.date_picker_chosen, it) } }

    val closeAction = command<Result2<Date>>()

    /**
     * Emits Loading on closeAction, which the activity treats as a cancel.
     */
    val confirmDateAction = action<Unit> { doOnNext { closeAction.accept(Result2.Loading()) } }

    val selectDateAction = action<Date> { doOnNext(SelectDateFunction(selectedDate.consumer)) }

    /**
     * Taps within 300 ms of an accepted tap are dropped, so a quick double tap yields one Success.
     * Taps made before any date is held are ignored.
     */
    val selectedDateAction = action<Unit> { throttleFirst(300L, java.util.concurrent.TimeUnit.MILLISECONDS).filter { selectedDate.hasValue() }.map { Result2.Success(selectedDate.value) }.doOnNext(ConfirmDateResultFunction(closeAction)) }
}
