/*
 * After the dialog, opens the date picker bounded from the check's creation time to one day past
 * now.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.CalendarDateRange
import java.util.Calendar
import java.util.Date
import org.threeten.bp.ZoneOffset

internal class CreateIncomeDateRangeHandler(
        private val pm: CheckPM
) : (CheckPM.DialogResult) -> Unit {
    override fun invoke(it: CheckPM.DialogResult) {
        val beginCalendar = Calendar.getInstance()
                .apply {
                    // createdAt is treated as a UTC time when it is turned into epoch
                    // milliseconds.
                    time = Date(
                            pm.check.value.createdAt.toInstant(ZoneOffset.UTC).toEpochMilli()
                    )
                }
        val endCalendar = Calendar.getInstance().apply {
            // The end is the current time plus one day, so today stays selectable.
            add(Calendar.DATE, 1)
        }
        pm.accept(pm.showDatePicker, CalendarDateRange(beginCalendar, endCalendar))
    }
}
