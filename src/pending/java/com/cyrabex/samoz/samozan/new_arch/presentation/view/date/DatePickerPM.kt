package com.cyrabex.samoz.samozan.new_arch.presentation.view.date

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import java.util.Calendar
import unnamed.DateRange
import unnamed.ResourceProvider2
import unnamed.Result2
import unnamed.createAction
import unnamed.createCommand
import unnamed.createProperty

class DatePickerPM(
        args: DatePickerArgs,
        val navigator: ResourceProvider2
) : ScreenPresentationModel() {
    val selectedDate = createProperty(args.selectedDate)

    /**
     * For example, a max date on the 31st gives an end date on the 1st of the next month, because
     * Calendar.add rolls over the month and year.
     */
    val dateRange = createProperty(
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

    val title = createProperty(args.title)

    /**
     * Starts as null and is filled from DatePickerSelectedSource.
     */
    val selected = createProperty(null, DatePickerSelectedSource(this@DatePickerPM))

    val closeAction = createCommand<Result2>()

    val confirmDateAction = createAction(ConfirmDateHandler(this@DatePickerPM))

    val selectDateAction = createAction(DatePickerSelectAction(this@DatePickerPM))

    val selectedDateAction = createAction(DatePickerConfirmAction(this@DatePickerPM))
}
