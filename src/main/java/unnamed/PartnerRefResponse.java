/*
 * Holds a partner's code and name, which Gson fills from the JSON keys partnerCode and
 * partnerName. Only the name is exposed, and equality, hashing and text form are based on both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PartnerRefResponse {
    @SerializedName("partnerCode")
    private String partnerCode;
    @SerializedName("partnerName")
    private String partnerName;

    public final String getPartnerName() {
        return this.partnerName;
    }

    /**
     * Two responses are equal when both fields match under Intrinsics.areEqual, which treats two
     * nulls as equal; the same instance is equal at once.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PartnerRefResponse)) {
                return false;
            }

            PartnerRefResponse response = (PartnerRefResponse) other;
            if (!Intrinsics.areEqual(this.partnerCode, response.partnerCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.partnerName, response.partnerName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines the same two fields that equals compares, as the code's hash times 31 plus the
     * name's hash.
     */
    @Override
    public final int hashCode() {
        return this.partnerCode.hashCode() * 31 + this.partnerName.hashCode();
    }

    @Override
    public final String toString() {
        return "PartnerRefResponse(partnerCode=" + this.partnerCode + ", partnerName=" + this.partnerName + ')';
    }
}
