/*
 * Converts between java.util.Date, java.time values and text, resolving times in the default time
 * zone and formatting with the default locale, except where a pattern reads a literal Z and is
 * pinned to GMT. Each call builds its own SimpleDateFormat, so no formatter state is shared
 * between calls. The parsers return null instead of throwing. The two ISO parsers try a fixed
 * pattern list in order and return the first result that parses.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtilsKt {
    public static final DateUtilsKt INSTANCE = new DateUtilsKt();

    /**
     * Reads the epoch milliseconds and resolves them in the system default zone, so one Date can
     * fall on different calendar days on devices in different zones. The first parameter is never
     * read.
     */
    public static LocalDate toLocalDate(DateUtilsKt dateUtils, Date $this$toLocalDate) {
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        LocalDate localDateF = Instant.ofEpochMilli($this$toLocalDate.getTime()).atZone(zoneIdSystemDefault).toLocalDate();
        return localDateF;
    }

    public static String toIsoOffsetString(LocalDateTime $this$toIsoOffsetString) {
        // Truncating to seconds keeps fractional seconds out of the text. The offset printed is
        // the one the system zone has at that local time.
        LocalDateTime localDateTimeEQ = $this$toIsoOffsetString.truncatedTo(ChronoUnit.SECONDS);
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        String str = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(localDateTimeEQ.atZone(zoneIdSystemDefault));
        return str;
    }

    public static LocalDateTime toEndOfDay(LocalDate $this$toEndOfDay) {
        // LocalTime.MAX is 23:59:59.999999999, so the result is the last representable moment of
        // that day.
        LocalDateTime localDateTimeOf = LocalDateTime.of($this$toEndOfDay, LocalTime.MAX);
        return localDateTimeOf;
    }

    public static DateRange toDateRange(YearMonth $this$toDateRange) {
        // Both ends are inclusive days of the month. For example, February in a leap year gives
        // day 1 to day 29.
        return new DateRange($this$toDateRange.atDay(1), $this$toDateRange.atEndOfMonth());
    }

    public static String formatDotted(Date date) {
        String str = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
        return str;
    }

    public static String formatIsoWithOffset(Date date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat headerDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        // A fresh Calendar carries the default time zone, so the output offset is the device's
        // current zone.
        headerDateFormat.setTimeZone(calendar.getTimeZone());
        String str = headerDateFormat.format(date);
        return str;
    }

    public static String formatIsoDate(Date date) {
        String str = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        return str;
    }

    public static Date parseIsoDateTimeStrict(String input) {
        // DateFormat.parse(String) may stop before the end of the text. An earlier pattern can
        // therefore succeed on a prefix of the input and win over a later, fuller pattern, so
        // order matters when editing this list.
        DateFormat[] formats = {new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssSSS'Z'", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault())};
        // These three read Z as literal text, so they take GMT as the zone.
        formats[0].setTimeZone(TimeZone.getTimeZone("GMT"));
        formats[3].setTimeZone(TimeZone.getTimeZone("GMT"));
        formats[4].setTimeZone(TimeZone.getTimeZone("GMT"));
        for (DateFormat format : formats) {
            try {
                return format.parse(input);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        // Reached only when every pattern threw ParseException.
        return null;
    }

    public static Date parseIsoDateTimeLenient(String input) {
        // Minute-precision shapes come first, so they get the first chance to match a prefix of
        // the input before the second-precision patterns are tried.
        DateFormat[] formats = {new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ZZZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSSZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssSSS'Z'", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault())};
        // These three read Z as literal text, so they take GMT as the zone.
        formats[2].setTimeZone(TimeZone.getTimeZone("GMT"));
        formats[6].setTimeZone(TimeZone.getTimeZone("GMT"));
        formats[7].setTimeZone(TimeZone.getTimeZone("GMT"));
        for (DateFormat format : formats) {
            try {
                return format.parse(input);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        // Reached only when every pattern threw ParseException.
        return null;
    }

    public static Date parseIsoDate(String input) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return format.parse(input);
        } catch (Throwable e) {
            return null;
        }
    }
}
