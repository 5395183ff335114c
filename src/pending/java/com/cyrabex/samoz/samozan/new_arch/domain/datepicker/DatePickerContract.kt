/*
 * Opens DatePickerActivity bounded by a CalendarDateRange and converts the java.util.Date it
 * returns into a LocalDate. It returns null on a missing intent, a result other than RESULT_OK, or
 * a missing date.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.datepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cyrabex.samoz.samozan.view.main.newSell.DatePickerActivity
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class DatePickerContract : ActivityResultContract<CalendarDateRange, LocalDate?>() {

    override fun createIntent(context: Context, input: CalendarDateRange): Intent {
        return DatePickerActivity.intent(context, input.begin, input.end)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LocalDate? {
        if (intent == null) {
            return null
        }
        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        // A missing extra, or one that is not a Date, leads to null.
        val pickedDate = intent.getSerializableExtra(EXTRA_PICKED_DATE) as? Date

        // The day is taken in the device's default zone, so one instant can fall on different
        // dates. For example, epoch 0 is 1970-01-01 in UTC+3 but 1969-12-31 in UTC-5.
        return pickedDate?.let { date ->
            Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate()
        }
    }

    companion object {
        const val EXTRA_PICKED_DATE = "EXTRA_PICKED_DATE"
    }
}
