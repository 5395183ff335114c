/*
 * Pairs a begin and an end Calendar, used as the bounds for the date picker.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.datepicker

import java.util.Calendar

data class CalendarDateRange(
    val begin: Calendar,
    val end: Calendar
)
