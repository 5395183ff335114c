/*
 * Has the same shape as CalendarPickedDate but is a separate process-wide object, so setting one
 * leaves the other unchanged.
 */
package com.cyrabex.samoz.samozan.utils.main

import java.util.Date

object CalendarPickedTaxDate {
    var firstDate: Date? = null
    var secondDate: Date? = null
    var sellSelectionDate: Date? = null
    var filterType: FilterType? = null

    enum class FilterType {
        DAY,
        MONTH,
        YEAR,
        CALENDAR
    }
}
