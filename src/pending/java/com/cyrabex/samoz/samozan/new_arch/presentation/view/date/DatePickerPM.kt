package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import java.util.Calendar
import unnamed.DateRange
import unnamed.ResourceProvider2
import unnamed.Result2
import me.soldavio.rxpm.action
import unnamed.createCommand
import me.soldavio.rxpm.state

class DatePickerPM(
        args: DatePickerArgs,
        val navigator: ResourceProvider2
) : ScreenPresentationModel() {
    val selectedDate = state(args.selectedDate)

    /**
     * For example, a max date on the 31st gives an end date on the 1st of the next month, because
     * Calendar.add rolls over the month and year.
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
     * Starts as null and is filled from DatePickerSelectedSource.
     */
    val selected = state(null, DatePickerSelectedSource(this@DatePickerPM))

    val closeAction = createCommand<Result2>()

    val confirmDateAction = action(ConfirmDateHandler(this@DatePickerPM))

    val selectDateAction = action(DatePickerSelectAction(this@DatePickerPM))

    val selectedDateAction = action(DatePickerConfirmAction(this@DatePickerPM))
}
