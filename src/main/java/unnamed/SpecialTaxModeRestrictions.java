/*
 * Holds a Gson-mapped record of a special tax mode restriction: an inn, a full name, an authority
 * code and an end date, exposed through getters only. equals compares all four fields, allowing
 * nulls, through Intrinsics.areEqual. hashCode folds the same four fields together, and toString
 * prints them under a fixed label.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialTaxModeRestrictions {
    /**
     * Gson fills each field by reflection from the JSON key named in its annotation; no
     * constructor or setter here assigns them.
     */
    @SerializedName("inn")
    private String inn;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("authorityCode")
    private String authorityCode;
    @SerializedName("taxModeEndDate")
    private LocalDate taxModeEndDate;

    public final String getAuthorityCode() {
        return this.authorityCode;
    }

    public final LocalDate getTaxModeEndDate() {
        return this.taxModeEndDate;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialTaxModeRestrictions)) {
            return false;
        }
        SpecialTaxModeRestrictions specialTaxModeRestrictions = (SpecialTaxModeRestrictions) obj;
        if (!Intrinsics.areEqual(this.inn, specialTaxModeRestrictions.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, specialTaxModeRestrictions.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorityCode, specialTaxModeRestrictions.authorityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxModeEndDate, specialTaxModeRestrictions.taxModeEndDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The inn hash times 31 is combined first with fullName and then with authorityCode
        // through HashUtils.hashCombine, and the date's hash is added last, so equal objects give
        // equal hashes.
        return this.taxModeEndDate.hashCode() + HashUtils.hashCombine(HashUtils.hashCombine(this.inn.hashCode() * 31, 31, this.fullName), 31, this.authorityCode);
    }

    @Override
    public final String toString() {
        String str = this.inn;
        String str2 = this.fullName;
        String str3 = this.authorityCode;
        LocalDate localDate = this.taxModeEndDate;
        // The label and keys differ from the class and field names ("name", "endDate"); the
        // authority code, the date and the closing parenthesis are appended in that order after
        // this call.
        StringBuilder sb = Formatter.builderOf("SpecialTaxModeRestrictionsApiResponse(inn=", str, ", name=", str2, ", authorityCode=");
        sb.append(str3);
        sb.append(", endDate=");
        sb.append(localDate);
        sb.append(")");
        return sb.toString();
    }
}
