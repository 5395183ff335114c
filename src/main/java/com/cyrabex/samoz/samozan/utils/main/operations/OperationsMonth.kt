/*
 * Represents one month as a half-open period from startDate up to, but not including,
 * endDateExcluded, and turns it into display and request values. The Russian month name, the year
 * and the request values come from startDate alone. The day range also reads endDateExcluded
 * through a calendar from calendarInterface. Equality and hashing use only the two timestamps, so
 * currentOffset plays no part in them.
 */
package com.cyrabex.samoz.samozan.utils.main.operations

import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.date.CalendarInterface

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Месяц с начальной и конечной датами.
 *
 * startDate - начальная дата.
 * endDateExcluded - конечная дата (не входит в период).
 */
class OperationsMonth(
    val startDate: Date, val endDateExcluded: Date,
    private val calendarInterface: CalendarInterface
) {

    /**
     * Смещение текущего месяца.
     */
    var currentOffset: Int = 0

    /**
     * Возвращает отображаемое значение месяца на русском.
     */
    fun getMonthDisplayName(): String {
        // The year pattern uses the default locale, while the month number uses Locale.US so that
        // the when below can match ASCII digit strings.
        val sdf = SimpleDateFormat("yyyy")
        val sdfMonth = SimpleDateFormat("MM", Locale.US)
        val year = sdf.format(startDate)
        // Any value not matched above, including "12", falls through to December.
        val month = when (sdfMonth.format(startDate)) {
            "01" -> "Январь"
            "02" -> "Февраль"
            "03" -> "Март"
            "04" -> "Апрель"
            "05" -> "Май"
            "06" -> "Июнь"
            "07" -> "Июль"
            "08" -> "Август"
            "09" -> "Сентябрь"
            "10" -> "Октябрь"
            "11" -> "Ноябрь"
            else -> "Декабрь"
        }

        return "$month $year"
    }

    /**
     * Возвращает отображаемый период месяца.
     */
    fun getTextRange(): String {
        val start = DateHelper.formatToDayMonthYear(startDate)
        val calendar = calendarInterface.getInstance()
        calendar.timeInMillis = endDateExcluded.time
        // Stepping back one hour moves an exclusive midnight end into the last included day: an
        // end of Feb 1 00:00 becomes Jan 31 23:00, so the range ends on Jan 31.
        calendar.add(Calendar.HOUR_OF_DAY, -1)
        val end = DateHelper.formatToDayMonthYear(calendar.time)
        // If the start and the last included day format the same, only one date is shown.
        return if (start == end) start else "$start - $end"
    }

    /**
     * Возвращает значение даты для отправки запроса.
     */
    val dateForRequest: String get() {
        return DateHelper.getYearMonth(startDate)
    }

    /**
     * Возвращает значение месяца.
     */
    val monthValue: Int get() {
        return DateHelper.getMonth(startDate)
    }

    /**
     * Возвращает значение года.
     */
    val yearValue: Int get() {
        return DateHelper.getYear(startDate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as OperationsMonth

        // Only the millisecond values are compared; calendarInterface and currentOffset do not
        // affect equality.
        if (startDate.time == other.startDate.time && endDateExcluded.time == other.endDateExcluded.time) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same two millisecond values that equals compares, so equal months give equal
        // hashes.
        return Objects.hash(startDate.time, endDateExcluded.time)
    }
}
