/*
 * Holds the profile fields that Gson fills from the JSON keys named in the SerializedName
 * annotations, and gives them value semantics: equals and hashCode both cover all six fields, and
 * toString lists them in declaration order. Getters exist for five fields; phone is read only by
 * equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponse {

    /**
     * Gson writes these private fields directly by reflection, so no setters or constructor
     * arguments are needed.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("status")
    private TokenHelper.UserStatus status;

    @SerializedName("registrationDate")
    private String registrationDate;

    @SerializedName("initialRegistrationDate")
    private String initialRegistrationDate;

    @SerializedName("login")
    private String login;

    @SerializedName("hideCancelledReceipt")
    private boolean hideCancelledReceipt;

    public final boolean getHideCancelledReceipt() {
        return hideCancelledReceipt;
    }

    public final String getInitialRegistrationDate() {
        return initialRegistrationDate;
    }

    public final String getLogin() {
        return login;
    }

    public final String getRegistrationDate() {
        return registrationDate;
    }

    public final TokenHelper.UserStatus getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse other = (ProfileResponse) o;
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        // status is compared by identity with != rather than through Intrinsics.areEqual like the
        // string fields.
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(registrationDate, other.registrationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialRegistrationDate, other.initialRegistrationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(login, other.login)) {
            return false;
        }
        return hideCancelledReceipt == other.hideCancelledReceipt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // each next field; null strings count as 0, and the boolean adds 1231 for true or 1237 for
        // false, matching Boolean.hashCode. Example: with phone, both dates and login null and
        // hideCancelledReceipt true, the result is status hash × 923521 (31 to the fourth) + 1231.
        int i = (phone == null ? 0 : phone.hashCode()) * 31;
        int i1 = (status.hashCode() + i) * 31;
        int i2 = (i1 + (registrationDate == null ? 0 : registrationDate.hashCode())) * 31;
        int i3 = (i2 + (initialRegistrationDate == null ? 0 : initialRegistrationDate.hashCode())) * 31;
        return (i3 + (login != null ? login.hashCode() : 0)) * 31 + (hideCancelledReceipt ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, giving for example ProfileResponse(phone=null,
        // status=..., ...).
        StringBuilder builder = new StringBuilder("ProfileResponse(phone=");
        builder.append(phone);
        builder.append(", status=");
        builder.append(status);
        builder.append(", registrationDate=");
        builder.append(registrationDate).append(", initialRegistrationDate=").append(initialRegistrationDate).append(", login=");
        return builder.append(login).append(", hideCancelledReceipt=").append(hideCancelledReceipt).append(")").toString();
    }
}
