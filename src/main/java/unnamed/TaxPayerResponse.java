/*
 * Holds a taxpayer profile mapped from JSON, with each field bound by Gson's SerializedName to a
 * key spelled like the field. The constructor requires non-null values only for oktmo, jobIds,
 * specialTaxModeInfo and restrictions, so every String field may be null. EMPTY supplies a blank
 * profile, and copy clones a profile while replacing firstReceiptRegisterTime. equals, hashCode
 * and toString each walk every field in declaration order, so equal instances always hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.SpecialTaxModeInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.TaxpayerRestrictionResponse;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TaxPayerResponse {

    /**
     * Blank profile: Strings are empty except email and firstReceiptRegisterTime, which are null.
     * Both lists are Kotlin's shared EmptyList, and the nested objects are their own EMPTY values.
     * Because copy turns the null firstReceiptRegisterTime into an empty string, copy(EMPTY) is
     * not equal to EMPTY.
     */
    public static final TaxPayerResponse EMPTY = new TaxPayerResponse(
            /* passportSeries = */ "",
            /* passportIssuer = */ "",
            /* passportIssuedDate = */ "",
            /* birthday = */ "",
            /* birthdayAddress = */ "",
            /* address = */ "",
            /* passportNumber = */ "",
            /* displayName = */ "",
            /* email = */ null,
            /* phone = */ "",
            /* avatarExists = */ false,
            /* inn = */ "",
            /* snils = */ "",
            /* authorityCode = */ "",
            /* legalRegistrationDate = */ "",
            /* oktmo = */ OktmoResponse.EMPTY,
            /* jobIds = */ EmptyList.INSTANCE,
            /* registrationOktmoCode = */ "",
            /* registrationOktmoName = */ "",
            /* authorityName = */ "",
            /* firstReceiptRegisterTime = */ null,
            /* specialTaxModeInfo = */ SpecialTaxModeInfoResponse.EMPTY,
            /* restrictions = */ EmptyList.INSTANCE
    );

    @SerializedName("passportSeries")
    private final String passportSeries;

    @SerializedName("passportIssuer")
    private final String passportIssuer;

    @SerializedName("passportIssuedDate")
    private final String passportIssuedDate;

    @SerializedName("birthday")
    private final String birthday;

    @SerializedName("birthdayAddress")
    private final String birthdayAddress;

    @SerializedName("address")
    private final String address;

    @SerializedName("passportNumber")
    private final String passportNumber;

    @SerializedName("displayName")
    private final String displayName;

    /**
     * Along with firstReceiptRegisterTime, this is the only String that EMPTY sets to null. equals
     * treats null as a value of its own, and hashCode counts it as 0.
     */
    @SerializedName("email")
    private final String email;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("avatarExists")
    private final boolean avatarExists;

    @SerializedName("inn")
    private final String inn;

    @SerializedName("snils")
    private final String snils;

    @SerializedName("authorityCode")
    private final String authorityCode;

    @SerializedName("legalRegistrationDate")
    private final String legalRegistrationDate;

    /**
     * The constructor requires this to be non-null. equals, hashCode and toString delegate to
     * OktmoResponse's own methods.
     */
    @SerializedName("oktmo")
    private final OktmoResponse oktmo;

    /**
     * Compared and hashed through List equality, so the same ids in a different order make two
     * responses unequal.
     */
    @SerializedName("jobIds")
    private final List<Long> jobIds;

    @SerializedName("registrationOktmoCode")
    private final String registrationOktmoCode;

    @SerializedName("registrationOktmoName")
    private final String registrationOktmoName;

    @SerializedName("authorityName")
    private final String authorityName;

    @SerializedName("firstReceiptRegisterTime")
    private final String firstReceiptRegisterTime;

    @SerializedName("specialTaxModeInfo")
    private final SpecialTaxModeInfoResponse specialTaxModeInfo;

    /**
     * Compared through List equality, so both order and each element's own equals decide the
     * result. copy passes the same list reference on rather than a fresh list.
     */
    @SerializedName("restrictions")
    private final List<TaxpayerRestrictionResponse> restrictions;

    /**
     * Each argument is assigned unchanged, so the instance shares the caller's lists and nested
     * objects. A later change to a passed list shows through the getters and affects equals and
     * hashCode.
     */
    public TaxPayerResponse(
            final String passportSeries,
            final String passportIssuer,
            final String passportIssuedDate,
            final String birthday,
            final String birthdayAddress,
            final String address,
            final String passportNumber,
            final String displayName,
            final String email,
            final String phone,
            final boolean avatarExists,
            final String inn,
            final String snils,
            final String authorityCode,
            final String legalRegistrationDate,
            final OktmoResponse oktmo,
            final List<Long> jobIds,
            final String registrationOktmoCode,
            final String registrationOktmoName,
            final String authorityName,
            final String firstReceiptRegisterTime,
            final SpecialTaxModeInfoResponse specialTaxModeInfo,
            final List<TaxpayerRestrictionResponse> restrictions
    ) {
        // Only these four object fields are checked, and the checks run before any field is
        // assigned. A null here ends construction with an exception and no instance is made, while
        // null Strings pass through.
        Intrinsics.checkNotNullParameter(oktmo, "oktmo");
        Intrinsics.checkNotNullParameter(jobIds, "jobIds");
        Intrinsics.checkNotNullParameter(specialTaxModeInfo, "specialTaxModeInfo");
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        this.passportSeries = passportSeries;
        this.passportIssuer = passportIssuer;
        this.passportIssuedDate = passportIssuedDate;
        this.birthday = birthday;
        this.birthdayAddress = birthdayAddress;
        this.address = address;
        this.passportNumber = passportNumber;
        this.displayName = displayName;
        this.email = email;
        this.phone = phone;
        this.avatarExists = avatarExists;
        this.inn = inn;
        this.snils = snils;
        this.authorityCode = authorityCode;
        this.legalRegistrationDate = legalRegistrationDate;
        this.oktmo = oktmo;
        this.jobIds = jobIds;
        this.registrationOktmoCode = registrationOktmoCode;
        this.registrationOktmoName = registrationOktmoName;
        this.authorityName = authorityName;
        this.firstReceiptRegisterTime = firstReceiptRegisterTime;
        this.specialTaxModeInfo = specialTaxModeInfo;
        this.restrictions = restrictions;
    }

    // Copies everything except firstReceiptRegisterTime, which is reset to an empty string.
    public static TaxPayerResponse copy(final TaxPayerResponse responseModel) {
        // Fields are read directly from responseModel, so a null responseModel fails at this first
        // access.
        final String passportSeries = responseModel.passportSeries;
        final String passportIssuer = responseModel.passportIssuer;
        final String passportIssuedDate = responseModel.passportIssuedDate;
        final String birthday = responseModel.birthday;
        final String birthdayAddress = responseModel.birthdayAddress;
        final String address = responseModel.address;
        final String passportNumber = responseModel.passportNumber;
        final String displayName = responseModel.displayName;
        final String email = responseModel.email;
        final String phone = responseModel.phone;
        final boolean avatarExists = responseModel.avatarExists;
        final String inn = responseModel.inn;
        final String snils = responseModel.snils;
        final String authorityCode = responseModel.authorityCode;
        final String legalRegistrationDate = responseModel.legalRegistrationDate;
        final OktmoResponse oktmo = responseModel.oktmo;
        final List<Long> jobIds = responseModel.jobIds;
        final String registrationOktmoCode = responseModel.registrationOktmoCode;
        final String registrationOktmoName = responseModel.registrationOktmoName;
        final String authorityName = responseModel.authorityName;
        final SpecialTaxModeInfoResponse specialTaxModeInfo = responseModel.specialTaxModeInfo;
        final List<TaxpayerRestrictionResponse> restrictions = responseModel.restrictions;
        // These checks repeat the constructor's own, so a source holding null in any of the four
        // fields makes copy fail before a new instance is built.
        Intrinsics.checkNotNullParameter(oktmo, "oktmo");
        Intrinsics.checkNotNullParameter(jobIds, "jobIds");
        Intrinsics.checkNotNullParameter(specialTaxModeInfo, "specialTaxModeInfo");
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        // Lists and nested objects are passed by reference, so the copy shares jobIds,
        // restrictions, oktmo and specialTaxModeInfo with responseModel. If the source's
        // firstReceiptRegisterTime is null or any non-empty string, the copy is unequal to the
        // source under equals.
        return new TaxPayerResponse(
                /* passportSeries = */ passportSeries,
                /* passportIssuer = */ passportIssuer,
                /* passportIssuedDate = */ passportIssuedDate,
                /* birthday = */ birthday,
                /* birthdayAddress = */ birthdayAddress,
                /* address = */ address,
                /* passportNumber = */ passportNumber,
                /* displayName = */ displayName,
                /* email = */ email,
                /* phone = */ phone,
                /* avatarExists = */ avatarExists,
                /* inn = */ inn,
                /* snils = */ snils,
                /* authorityCode = */ authorityCode,
                /* legalRegistrationDate = */ legalRegistrationDate,
                /* oktmo = */ oktmo,
                /* jobIds = */ jobIds,
                /* registrationOktmoCode = */ registrationOktmoCode,
                /* registrationOktmoName = */ registrationOktmoName,
                /* authorityName = */ authorityName,
                /* firstReceiptRegisterTime = */ "",
                /* specialTaxModeInfo = */ specialTaxModeInfo,
                /* restrictions = */ restrictions
        );
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAuthorityCode() {
        return this.authorityCode;
    }

    public final String getAuthorityName() {
        return this.authorityName;
    }

    public final boolean isAvatarExists() {
        return this.avatarExists;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual counts two nulls as equal; otherwise it calls equals on the left value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TaxPayerResponse)) {
            return false;
        }

        TaxPayerResponse taxPayerInfoResponse = (TaxPayerResponse) other;
        if (!Intrinsics.areEqual(this.passportSeries, taxPayerInfoResponse.passportSeries)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.passportIssuer, taxPayerInfoResponse.passportIssuer)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.passportIssuedDate, taxPayerInfoResponse.passportIssuedDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.birthday, taxPayerInfoResponse.birthday)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.birthdayAddress, taxPayerInfoResponse.birthdayAddress)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.address, taxPayerInfoResponse.address)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.passportNumber, taxPayerInfoResponse.passportNumber)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.displayName, taxPayerInfoResponse.displayName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.email, taxPayerInfoResponse.email)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phone, taxPayerInfoResponse.phone)) {
            return false;
        }

        // avatarExists is the only primitive field, so it is compared with != instead of areEqual.
        if (this.avatarExists != taxPayerInfoResponse.avatarExists) {
            return false;
        }

        if (!Intrinsics.areEqual(this.inn, taxPayerInfoResponse.inn)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.snils, taxPayerInfoResponse.snils)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.authorityCode, taxPayerInfoResponse.authorityCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.legalRegistrationDate, taxPayerInfoResponse.legalRegistrationDate)) {
            return false;
        }

        // From here on, the nested objects and lists use their own equals. Under List equality,
        // element order counts.
        if (!Intrinsics.areEqual(this.oktmo, taxPayerInfoResponse.oktmo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.jobIds, taxPayerInfoResponse.jobIds)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.registrationOktmoCode, taxPayerInfoResponse.registrationOktmoCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.registrationOktmoName, taxPayerInfoResponse.registrationOktmoName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.authorityName, taxPayerInfoResponse.authorityName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.firstReceiptRegisterTime, taxPayerInfoResponse.firstReceiptRegisterTime)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.specialTaxModeInfo, taxPayerInfoResponse.specialTaxModeInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.restrictions, taxPayerInfoResponse.restrictions)) {
            return false;
        }

        // Reached only when all fields matched.
        return true;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getBirthdayAddress() {
        return this.birthdayAddress;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Folds field hashes in declaration order with the usual multiply-by-31 chain, counting null
     * Strings as 0; int overflow simply wraps around. It covers exactly the fields equals
     * compares, which keeps the two methods consistent.
     */
    @Override
    public final int hashCode() {
        String str = this.passportSeries;
        // Worked start: passportSeries "a" hashes to 97, giving 97 * 31 = 3007. A null
        // passportIssuer then adds 0, giving 3007 * 31 = 93217.
        int strHash = (str == null ? 0 : str.hashCode()) * 31;
        str = this.passportIssuer;
        int issuerHash = (strHash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.passportIssuedDate;
        int dateHash = (issuerHash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.birthday;
        int birthdayHash = (dateHash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.birthdayAddress;
        int addressHash = (birthdayHash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.address;
        int address = (addressHash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.passportNumber;
        int number = (address + (str == null ? 0 : str.hashCode())) * 31;
        str = this.displayName;
        int dispname = (number + (str == null ? 0 : str.hashCode())) * 31;
        str = this.email;
        int email = (dispname + (str == null ? 0 : str.hashCode())) * 31;
        str = this.phone;
        int phone = (email + (str == null ? 0 : str.hashCode())) * 31;
        boolean bool = this.avatarExists;
        // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int avatar = (phone + (bool ? 1231 : 1237)) * 31;
        str = this.inn;
        int inn = (avatar + (str == null ? 0 : str.hashCode())) * 31;
        str = this.snils;
        int snils = (inn + (str == null ? 0 : str.hashCode())) * 31;
        str = this.authorityCode;
        int code = (snils + (str == null ? 0 : str.hashCode())) * 31;
        str = this.legalRegistrationDate;
        int legal = (code + (str == null ? 0 : str.hashCode())) * 31;
        // The four fields the constructor requires to be non-null are hashed directly, without the
        // null-to-0 branch used for Strings.
        int hashCode = this.oktmo.hashCode();
        int hash = (hashCode + legal) * 31;
        hashCode = this.jobIds.hashCode();
        hash = (hashCode + hash) * 31;
        str = this.registrationOktmoCode;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.registrationOktmoName;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.authorityName;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.firstReceiptRegisterTime;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = this.specialTaxModeInfo.hashCode();
        hash = (hashCode + hash) * 31;
        hashCode = this.restrictions.hashCode();
        // The last field is added without a final multiply by 31, which ends the chain.
        return hashCode + hash;
    }

    /**
     * May be null, as it is in EMPTY.
     */
    public final String getEmail() {
        return this.email;
    }

    /**
     * Returns null for EMPTY and an empty string for any result of copy.
     */
    public final String getFirstReceiptRegisterTime() {
        return this.firstReceiptRegisterTime;
    }

    public final String getInn() {
        return this.inn;
    }

    /**
     * Returns the stored list itself, not a copy, so callers share it with this instance.
     */
    public final List<Long> getJobIds() {
        return this.jobIds;
    }

    public final String getLegalRegistrationDate() {
        return this.legalRegistrationDate;
    }

    public final OktmoResponse getOktmo() {
        return this.oktmo;
    }

    public final String getPassportIssuedDate() {
        return this.passportIssuedDate;
    }

    public final String getPassportIssuer() {
        return this.passportIssuer;
    }

    public final String getPassportNumber() {
        return this.passportNumber;
    }

    public final String getPassportSeries() {
        return this.passportSeries;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final List<TaxpayerRestrictionResponse> getRestrictions() {
        return this.restrictions;
    }

    /**
     * Renders as TaxPayerResponse(name=value, ...), with every field in declaration order and each
     * value printed as stored.
     */
    @Override
    public final String toString() {
        String passportSeries = this.passportSeries;
        String passportIssuer = this.passportIssuer;
        String passportIssuedDate = this.passportIssuedDate;
        String birthday = this.birthday;
        String birthdayAddress = this.birthdayAddress;
        String address = this.address;
        String passportNumber = this.passportNumber;
        String displayName = this.displayName;
        String email = this.email;
        String phone = this.phone;
        boolean bool = this.avatarExists;
        String inn = this.inn;
        String snils = this.snils;
        String authorityCode = this.authorityCode;
        String legalRegistrationDate = this.legalRegistrationDate;
        OktmoResponse oktmoResponse = this.oktmo;
        List<Long> list = this.jobIds;
        String registrationOktmoCode = this.registrationOktmoCode;
        String registrationOktmoName = this.registrationOktmoName;
        String authorityName = this.authorityName;
        String firstReceiptRegisterTime = this.firstReceiptRegisterTime;
        SpecialTaxModeInfoResponse specialTaxModeInfoResponse = this.specialTaxModeInfo;
        List<TaxpayerRestrictionResponse> list2 = this.restrictions;
        // s is the single StringBuilder that every later step appends to. Each Formatter call
        // receives values and labels in display order, and each label starts with ", " and ends
        // with "=", ready for the value that follows it.
        StringBuilder s = Formatter.builderOf(
                "TaxPayerResponse(passportSeries=",
                passportSeries,
                ", passportIssuer=",
                passportIssuer,
                ", passportIssuedDate="
        );
        Formatter.appendAll(
                s,
                passportIssuedDate,
                ", birthday=",
                birthday,
                ", birthdayAddress="
        );
        Formatter.appendAll(
                s,
                birthdayAddress,
                ", address=",
                address,
                ", passportNumber="
        );
        Formatter.appendAll(
                s,
                passportNumber,
                ", displayName=",
                displayName,
                ", email="
        );
        Formatter.appendAll(
                s,
                email,
                ", phone=",
                phone,
                ", avatarExists="
        );
        // Values appended directly to s print a boolean as true or false and a null String as
        // null.
        s.append(bool);
        s.append(", inn=");
        s.append(inn);
        s.append(", snils=");
        Formatter.appendAll(
                s, snils, ", authorityCode=", authorityCode, ", legalRegistrationDate="
        );
        s.append(legalRegistrationDate);
        s.append(", oktmo=");
        s.append(oktmoResponse);
        s.append(", jobIds=");
        s.append(list);
        s.append(", registrationOktmoCode=");
        s.append(registrationOktmoCode);
        s.append(", registrationOktmoName=");
        Formatter.appendAll(
                s, registrationOktmoName, ", authorityName=", authorityName, ", firstReceiptRegisterTime="
        );
        s.append(firstReceiptRegisterTime);
        s.append(", specialTaxModeInfo=");
        s.append(specialTaxModeInfoResponse);
        s.append(", restrictions=");
        s.append(list2);
        // This closing parenthesis pairs with the one opened in the first label.
        s.append(")");
        return s.toString();
    }

    public final String getSnils() {
        return this.snils;
    }
}
