/*
 * Gson request body carrying one partnerCode under the JSON key of the same name; a null code is
 * rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PartnerRequest {
    @SerializedName("partnerCode")
    private final String partnerCode;

    public PartnerRequest(String partnerCode) {
        Intrinsics.checkNotNullParameter(partnerCode, "partnerCode");
        this.partnerCode = partnerCode;
    }
}
