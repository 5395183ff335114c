/*
 * Opens FilterCalendarActivity with no input and turns its result Intent into a DateRange, or null
 * when nothing usable comes back.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.datepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.cyrabex.samoz.samozan.view.main.operations.FilterCalendarActivity

class DateRangePickerContract : ActivityResultContract<Unit, DateRange?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, FilterCalendarActivity::class.java)
    }

    /**
     * Returns null when the intent is missing or the result code is anything but RESULT_OK, for
     * example RESULT_CANCELED after a back press. It also returns null when the extra is absent or
     * is not a DateRange.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): DateRange? {
        if (intent == null) {
            return null
        }
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        return intent.getParcelableExtra<Parcelable>(EXTRA_PICKED_DATE_RANGE) as? DateRange
    }

    companion object {
        /**
         * The picker activity must put its range under this key.
         */
        const val EXTRA_PICKED_DATE_RANGE = "EXTRA_PICKED_DATE_RANGE"
    }
}
