package unnamed

import java.util.Date

/**
 * The span a date picker offers and the date it starts on: [minDate] is the first selectable day,
 * [maxDate] the calendar's end (one day past the last selectable day).
 */
data class DateRange(
    val minDate: Date,
    val maxDate: Date,
    val selectedDate: Date
)
