/*
 * Immutable Gson payload of passport series and number, full name and birth date. Every field is
 * required: the constructor rejects null for each one, so a partially filled instance cannot be
 * built.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class PassportPersonalData {
    @SerializedName("passportSeries")
    private final String passportSeries;
    @SerializedName("passportNumber")
    private final String passportNumber;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("patronymic")
    private final String patronymic;
    /**
     * How this date is written depends on how the Gson instance in use is configured for
     * LocalDate.
     */
    @SerializedName("birthday")
    private final LocalDate birthday;

    /**
     * A person without a patronymic must be given an empty string, since null throws
     * IllegalArgumentException via the checks below.
     */
    public PassportPersonalData(String passportSeries, String passportNumber, String firstName, String lastName, String patronymic, LocalDate birthday) {
        Intrinsics.checkNotNullParameter(passportSeries, "passportSeries");
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.passportSeries = passportSeries;
        this.passportNumber = passportNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.birthday = birthday;
    }
}
