/*
 * Accepts passport metadata only when its five text fields are non-empty and its two date fields,
 * given as day.month.year, each name a day strictly before today. The public check reads the
 * fields in a fixed order and hands each date string to a parser that turns failures into null,
 * which the date comparison then rejects.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PassportDateValidator {
    /**
     * Two-digit day and month are required, so "01.02.2020" parses while "1.2.2020" does not.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public static boolean isValid(ItemLabels passportMetadata) {
        Intrinsics.checkNotNullParameter(passportMetadata, "passportMetadata");
        // The && chain stops at the first failing test, so a date is parsed only after its own
        // field has been found non-empty.
        return passportMetadata.getDescription().getValue().length() != 0 &&
            passportMetadata.getName().getValue().length() != 0 &&
            passportMetadata.getFooter().getValue().length() != 0 &&
            passportMetadata.getBadge().getValue().length() != 0 &&
            isBeforeToday(date(passportMetadata.getBadge().getValue())) &&
            passportMetadata.getExtra().getValue().length() != 0 &&
            isBeforeToday(date(passportMetadata.getExtra().getValue()));
    }

    /**
     * Any parse failure yields null instead of propagating an exception.
     */
    private static LocalDate date(String date) {
        try {
            return LocalDate.parse(date, dateFormatter);
        } catch (Throwable ignored) {
            return null;
        }
    }

    // An unparsable date counts as not valid.
    private static boolean isBeforeToday(LocalDate date) {
        // A date equal to today fails, since isBefore is strict.
        return date != null && date.isBefore(LocalDate.now());
    }

    public static final class Placeholder {}
}
