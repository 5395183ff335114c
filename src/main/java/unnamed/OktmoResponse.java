/*
 * Immutable Gson model of an OKTMO record, holding a code, a name, two change dates, an
 * availableToChange flag and the nextOktmoCode, nextOktmoName and nextOktmoFromCode values.
 * equals, hashCode and toString all cover the same eight fields in the same order. Getters exist
 * for only five of those fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OktmoResponse {

    /**
     * Shared instance holding only the constructor defaults; it compares equal to any other
     * instance built with the no-arg constructor.
     */
    public static final OktmoResponse EMPTY = new OktmoResponse();
    @SerializedName("availableToChange")
    private final boolean availableToChange;
    @SerializedName("availableToChangeDate")
    private final String availableToChangeDate;
    @SerializedName("code")
    private final String code;
    @SerializedName("lastChangeDate")
    private final String lastChangeDate;
    @SerializedName("name")
    private final String name;
    @SerializedName("nextOktmoCode")
    private final String nextOktmoCode;
    @SerializedName("nextOktmoFromCode")
    private final String nextOktmoFromCode;
    @SerializedName("nextOktmoName")
    private final String nextOktmoName;

    /**
     * Defaults are empty strings for code and both dates, false for availableToChange, and null
     * for name and the three next fields. Any key missing from the JSON ends up with these values.
     */
    public OktmoResponse() {
        this.code = "";
        this.name = null;
        this.lastChangeDate = "";
        this.availableToChangeDate = "";
        this.availableToChange = false;
        this.nextOktmoCode = null;
        this.nextOktmoName = null;
        this.nextOktmoFromCode = null;
    }

    public final String getAvailableToChangeDate() {
        return this.availableToChangeDate;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNextOktmoFromCode() {
        return this.nextOktmoFromCode;
    }

    public final String getNextOktmoName() {
        return this.nextOktmoName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktmoResponse)) {
            return false;
        }
        OktmoResponse oktmoResponse = (OktmoResponse) obj;
        // Compares all eight fields, including lastChangeDate and nextOktmoCode, which have no
        // getters. Intrinsics.areEqual treats two nulls as equal and a null against a value as
        // unequal.
        if (!Intrinsics.areEqual(this.code, oktmoResponse.code) || !Intrinsics.areEqual(this.name, oktmoResponse.name) || !Intrinsics.areEqual(this.lastChangeDate, oktmoResponse.lastChangeDate) || !Intrinsics.areEqual(this.availableToChangeDate, oktmoResponse.availableToChangeDate) || this.availableToChange != oktmoResponse.availableToChange || !Intrinsics.areEqual(this.nextOktmoCode, oktmoResponse.nextOktmoCode) || !Intrinsics.areEqual(this.nextOktmoName, oktmoResponse.nextOktmoName) || !Intrinsics.areEqual(this.nextOktmoFromCode, oktmoResponse.nextOktmoFromCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, so equal objects hash
        // alike. code is dereferenced directly and must be non-null, while name and the next
        // fields add 0 when null. The boolean adds 1231 for true and 1237 for false, as
        // Boolean.hashCode does.
        int i = this.code.hashCode() * 31;
        String str = this.name;
        int i1 = (HashUtils.hashCombine(HashUtils.hashCombine((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.lastChangeDate), 31, this.availableToChangeDate) + (this.availableToChange ? 1231 : 1237)) * 31;
        String str5 = this.nextOktmoCode;
        int i2 = (i1 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.nextOktmoName;
        int i3 = (i2 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.nextOktmoFromCode;
        return i3 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in the equals order. The last three go through StringBuilder.append,
        // so a null among them prints as "null".
        String str = this.code;
        String str2 = this.name;
        String str3 = this.lastChangeDate;
        String str4 = this.availableToChangeDate;
        boolean z = this.availableToChange;
        String str5 = this.nextOktmoCode;
        String str6 = this.nextOktmoName;
        String str7 = this.nextOktmoFromCode;
        StringBuilder j = Formatter.startBuilder("OktmoResponse(code=", str, ", name=", str2, ", lastChangeDate=");
        Formatter.appendAll(j, str3, ", availableToChangeDate=", str4, ", availableToChange=");
        j.append(z);
        j.append(", nextOktmoCode=");
        j.append(str5);
        j.append(", nextOktmoName=");
        j.append(str6);
        j.append(", nextOktmoFromCode=");
        j.append(str7);
        j.append(")");
        return j.toString();
    }
}
