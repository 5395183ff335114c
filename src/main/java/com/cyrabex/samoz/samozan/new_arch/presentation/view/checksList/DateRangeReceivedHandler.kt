/*
 * Applies a range chosen in the picker: it stores the range, marks the filter active while keeping
 * the banner-click flag, and reloads the list for the current type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.DateRangeFilter
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import kotlin.Unit

internal class DateRangeReceivedHandler(
        private val pm: ChecksListPM
) : (DateRange) -> Unit {
    override fun invoke(range: DateRange) {
        // A range with no start date is ignored, so the previous filter and list stay unchanged.
        if (range.startDate != null) {
            pm.accept(pm.currentDateRange, range)
            pm.accept(pm.dateRangeFilter, DateRangeFilter(true, pm.dateRangeFilter.value.isBannerClicked))
            pm.accept(pm.getChecksList, pm.currentChecksType.value)
        }
    }
}
