/*
 * Converts between date strings and `java.util.Date` or ThreeTen values, both for server exchange
 * and for on-screen text. The parse functions try fixed `SimpleDateFormat` patterns one after
 * another and return null when none fits. The plain format functions render a `Date` in the
 * device's default zone and locale. The `OrigTimeZone` functions read the string with ThreeTen's
 * `OffsetDateTime` to keep the string's own offset, and fall back to `parseServerDate` plus the
 * device zone when that fails. The payment-period helpers cut digits out of fixed positions in a
 * string and map them to a month name. Each call builds its own formatters, so the object keeps no
 * state and its functions need no call order.
 */
package com.cyrabex.samoz.samozan.utils.main

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

internal object DateHelper {

    /**
     * Returns the `Date` from the first pattern whose parse succeeds. Every pattern except the
     * three literal-Z ones reads the offset written in the input, so the resulting instant does
     * not depend on the device zone.
     */
    fun parseServerDate(input: String): Date? {
        val format0 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ZZZ")
        val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSSZ")
        val formatPlus = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val formatPlusPlus = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        val formatThird = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssSSS'Z'")
        val formatFourth = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")  // "2019-06-01T08:59:59.998Z"
        val formatFifth = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")  // "2019-06-14T07:16:52Z"
        val format6 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        val format7 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        // The literal 'Z' patterns carry no offset, so these three read the time as GMT. Without
        // this they would use the device zone.
        formatFourth.timeZone = TimeZone.getTimeZone("GMT")
        formatThird.timeZone = TimeZone.getTimeZone("GMT")
        formatFifth.timeZone = TimeZone.getTimeZone("GMT")

        // Try each known server format in turn; null if none matches
        try {
            // `parse(String)` only needs a leading part of the input to match and ignores any text
            // after it. So when several patterns could fit, the order of these attempts decides
            // which one wins and how much of the string is used.
            return format0.parse(input)
        } catch (e0: ParseException) {

            try {
                return format1.parse(input)
            } catch (e: ParseException) {

                try {
                    return formatFifth.parse(input)
                } catch (e1: ParseException) {

                    try {
                        return format2.parse(input)
                    } catch (e2: ParseException) {

                        try {
                            return formatPlus.parse(input)
                        } catch (ee: ParseException) {

                            try {
                                return formatPlusPlus.parse(input)
                            } catch (eee: ParseException) {
                                try {
                                    return formatThird.parse(input)
                                } catch (eePlus: ParseException) {

                                    try {
                                        return formatFourth.parse(input)
                                    } catch (eePlusPlus: ParseException) {

                                        try {
                                            return format7.parse(input)
                                        } catch (eeePlus: ParseException) {

                                            try {
                                                return format6.parse(input)
                                            } catch (eeePlPlus: ParseException) {

                                                // Reached only after all ten patterns threw. Their
                                                // exceptions are dropped, so callers see null rather
                                                // than a `ParseException`.
                                                return null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like `parseServerDate` but with its own order of attempts, starting with the
     * whole-seconds literal-Z form. Of the ten formatters built here, seven are actually tried.
     */
    fun parseServerDateForOffline(input: String): Date? {

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ZZZ")
        val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSZ")
        val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSSZ")
        val format3 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val format4 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        val format5 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssSSS'Z'")
        val format6 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")  // "2019-06-01T08:59:59.998Z"
        val format7 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")  // "2019-06-14T07:16:52Z"
        val format8 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        val format9 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        // format5, format6 and format7 end in a literal 'Z', so their zone is pinned to GMT. Otherwise the
        // device zone would apply.
        format5.timeZone = TimeZone.getTimeZone("GMT")
        format6.timeZone = TimeZone.getTimeZone("GMT")
        format7.timeZone = TimeZone.getTimeZone("GMT")

        // Trying `format7` first means input such as "2019-06-14T07:16:52Z" is read as GMT before
        // any offset-reading pattern gets a chance at it.
        try {
            return format7.parse(input)
        } catch (e: ParseException) {

            try {
                return format3.parse(input)
            } catch (e1: ParseException) {

                try {
                    return format4.parse(input)
                } catch (e2: ParseException) {

                    try {
                        return format5.parse(input)
                    } catch (e3: ParseException) {

                        try {
                            return format6.parse(input)
                        } catch (e4: ParseException) {

                            try {
                                return format9.parse(input)
                            } catch (e5: ParseException) {

                                try {
                                    return format8.parse(input)
                                } catch (e6: ParseException) {

                                    return null
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun parseDayMonthYear(input: String): Date? {
        // A two-digit year is placed by `SimpleDateFormat` within the century window around the
        // time the formatter is created. So "07.05.19" becomes 7 May 2019.
        val format = SimpleDateFormat("dd.MM.yy") // 07.05.19
        return try {
            // `SimpleDateFormat` is lenient by default, so an out-of-range day such as "32.01.19"
            // rolls into the next month instead of failing. Catching `Throwable` turns any other
            // failure into null too.
            format.parse(input)
        } catch (throwable: Throwable) {
            null
        }
    }

    fun parseYearMonthDay(input: String): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd") // 2019-05-07
        return try {
            // The text is read as midnight in the device's default zone, for example "2019-05-07"
            // gives local midnight on 7 May 2019.
            format.parse(input)
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * `Calendar.getInstance()` supplies the device's default zone, so the text ends with the
     * device's current offset for that instant. The same `Date` therefore yields different wall
     * times on devices in different zones, each with a matching offset.
     */
    fun formatToServerDate(date: Date): String {
        val cal: Calendar = Calendar.getInstance()

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")  // 2019-08-30T08:39:00+03:00
        format.timeZone = cal.timeZone

        return format.format(date)
    }

    /**
     * Yields six digits in the device zone, for example 7 May 2019 gives "201905". That is the
     * shape the Tax and Pay period helpers below slice at indices 0–4 and 4–6.
     */
    fun formatToServerYearMonth(date: Date): String {

        val cal: Calendar = Calendar.getInstance()

        val format = SimpleDateFormat("yyyyMM") // 201905
        format.timeZone = cal.timeZone

        return format.format(date)
    }

    /**
     * This and the following display formatters use the device's default zone and locale, so month
     * words and digit shapes follow the device settings.
     */
    fun formatToDayMonth(date: Date): String {
        return SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date)  // "17 июля"
    }

    fun formatToddMMMyy(date: Date): String {
        return SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(date)  // 18 Jul 19
    }

    fun formatToDayMonthHourMinute(date: Date): String {
        return SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(date)  // "17 июля 07:16"
    }

    fun formatToDayMonthYear(date: Date): String {
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)  // "05.05.2019"
    }

    fun formatToDayMonthYY(date: Date): String {
        return SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)  // "05.07.19"
    }

    fun formatToYearMonthDay(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)  // "2019-07-17"
    }

    fun formatToYear(date: Date): String {
        return SimpleDateFormat("yyyy", Locale.getDefault()).format(date)  // "2019"
    }

    fun formatToHourMunute(date: Date): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)  // "07:16"
    }
    fun formatToHourMunuteSer(date: Date): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date) // "07:16"
    }

    fun formatToHourMunuteSeconds(date: Date): String {
        return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)  // "07:16:44"
    }

    /**
     * Names the device's default zone as it applies at the given date, so the name can differ
     * between dates on either side of a daylight-saving change.
     */
    fun formatTimeZone(date: Date): String {
        return SimpleDateFormat("zzz", Locale.getDefault()).format(date)  // "GMT"
    }



    /**
     * `OffsetDateTime` keeps the offset written in the string, so "2019-08-30T08:39:00+03:00"
     * shows "08:39:00" on any device. If that parse throws, the instant from `parseServerDate` is
     * shown in the device zone. If that is null too, the current time is shown instead of an
     * error.
     */
    fun formatToHourMunuteSecondsOrigTimeZone(dateString: String): String {
        return try {
            val odt = OffsetDateTime.parse(dateString)
            odt.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        } catch (e: Throwable) {
            val date = DateHelper.parseServerDate(dateString)
            val formattedTimeString = date?.let { DateHelper.formatToHourMunuteSeconds(it) } ?: DateHelper.formatToHourMunuteSeconds(Date())
            formattedTimeString
        }
    }

    /**
     * Accepts only the whole-seconds literal-Z form and reads it as GMT. It returns the parsed
     * `Date`, or null on a `ParseException`.
     */
    fun formatToHourMunuteExtra(dateString: String): Date? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")  //2020-03-01T18:21:12Z
        return try {
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = simpleDateFormat.parse(dateString)
            date
        } catch (e: ParseException){
            null
        }
    }

    /**
     * Same fallback chain as `formatToHourMunuteSecondsOrigTimeZone`, but the result has minute
     * precision. "2019-08-30T08:39:00+03:00" gives "08:39".
     */
    fun formatToHourMunuteOrigTimeZone(dateString: String): String {
        return try {
            val odt = OffsetDateTime.parse(dateString)
            odt.format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()))
        } catch (e: Throwable) {
            val date = DateHelper.parseServerDate(dateString)
            val formattedTimeString = date?.let { DateHelper.formatToHourMunute(it) } ?: DateHelper.formatToHourMunute(Date())
            formattedTimeString
        }
    }

    /**
     * Names the string's own offset, as GMT+03:00 (GMT for UTC).
     * If the string cannot be parsed or formatted, this falls back to the device zone name of the
     * parsed date, or of now.
     */
    fun formatTimeZoneOrigTimeZone(dateString: String): String {
        return try {
            val odt = OffsetDateTime.parse(dateString)
            odt.atZoneSameInstant(ZoneId.ofOffset("GMT", odt.offset)).format(DateTimeFormatter.ofPattern("zzz"))
        } catch (e: Throwable) {
            val date = DateHelper.parseServerDate(dateString)
            val formattedTimeString = date?.let { DateHelper.formatTimeZone(it) } ?: DateHelper.formatTimeZone(Date())
            formattedTimeString
        }
    }

    /**
     * Returns 1–12 for the month as seen in the device's default zone.
     */
    fun getMonth(date: Date): Int {
        return SimpleDateFormat("MM").format(date).toInt()
    }

    fun getYear(date: Date): Int {
        return SimpleDateFormat("yyyy").format(date).toInt()
    }

    /**
     * Produces the same year-and-month digits as `formatToServerYearMonth`, for example "201905",
     * using a default-locale formatter for each part.
     */
    fun getYearMonth(date: Date): String {
        val yearFormat = SimpleDateFormat("yyyy")
        val monthFormat = SimpleDateFormat("MM")

        return yearFormat.format(date) + monthFormat.format(date)
    }

    fun getMonthYearDisplay(date: Date): String {
        val yearFormat = SimpleDateFormat("yyyy")
        // Pinning the month formatter to `Locale.US` keeps its digits as "01"–"12", so they match
        // the `when` keys below whatever the device locale is.
        val monthFormat = SimpleDateFormat("MM", Locale.US)

        val year = yearFormat.format(date)
        val month = monthFormat.format(date)

        val monthName = when (month) {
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
            "12" -> "Декабрь"
            else -> "Декабрь"
        }

        return "${monthName} $year"
    }

    /**
     * Reads the month at indices 3–4, so "07.05.2019" gives "05" and then "май". Input shorter
     * than 5 characters makes `substring` throw. Any two characters that are not "01"–"11" fall to
     * "декабрь".
     */
    fun getPaymentPeriodMonthLowerCase(period: String): String {
        return when (period.substring(3, 5)) {
            "01" -> "январь"
            "02" -> "февраль"
            "03" -> "март"
            "04" -> "апрель"
            "05" -> "май"
            "06" -> "июнь"
            "07" -> "июль"
            "08" -> "август"
            "09" -> "сентябрь"
            "10" -> "октябрь"
            "11" -> "ноябрь"
            else -> "декабрь"
        }
    }

    /**
     * The month is read at indices 3–4. The year text runs from index 6 up to, but not including,
     * index period.length, that is to the end, so the input needs at least 6 characters.
     */
    fun getPaymentPeriodMonthYearWithFirstUpperCase(period: String): String {
        val month = when (period.substring(3, 5)) {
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
        // For "07.05.2019" the month part "05" gives "Май" and `subSequence(6, 10)` gives "2019",
        // so the result is "Май 2019".
        return month + " " + period.subSequence(6, period.length)
    }
    /**
     * Expects `yyyyMM` text: "201905" takes "05" as the month and "2019" as the year, giving "Май
     * 2019". Fewer than 6 characters makes `substring` throw, and an unmatched pair such as "00"
     * or "13" maps to "Декабрь".
     */
    fun getPaymentPeriodMonthYearWithFirstUpperCaseTax(period: String): String {
        val month = when (period.substring(4, 6)) {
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
        return month + " " + period.subSequence(0, 4)
    }
    /**
     * Same result as the Tax variant for the same input. "202001" gives "Январь 2020".
     */
    fun getPaymentPeriodMonthYearWithFirstUpperCasePay(period: String): String {
        val month = when (period.substring(4, 6)) {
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
        return month + " " + period.subSequence(0, 4)
    }

    /**
     * `ZonedDateTime.parse` throws on text it cannot read, and nothing here catches that. The day
     * is printed without a leading zero, and the month name uses the default locale before " года"
     * is appended.
     */
    fun formatZonedDateTimeToDayMonthYear(stringZdt: String): String {
        val zonedDateTime = ZonedDateTime.parse(stringZdt)
        return (zonedDateTime.format(DateTimeFormatter.ofPattern("d MMMM yyyy")) + " года")
    }

}
