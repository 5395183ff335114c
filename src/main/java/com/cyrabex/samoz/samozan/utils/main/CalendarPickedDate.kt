/*
 * A mutable object shared across the whole process that holds a picked date range, a sale
 * selection date and a filter mode, all starting out null.
 */
package com.cyrabex.samoz.samozan.utils.main

import java.util.Date

object CalendarPickedDate {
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
