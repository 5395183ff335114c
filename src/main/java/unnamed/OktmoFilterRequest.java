/*
 * Gson request body carrying an oktmo value and a flag restricting results to paid entries,
 * written under the serialized names shown.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OktmoFilterRequest {
    @SerializedName("oktmo")
    private final String oktmo;
    @SerializedName("onlyPaid")
    private final boolean onlyPaid;

    public OktmoFilterRequest(String oktmo, boolean onlyPaid) {
        this.oktmo = oktmo;
        this.onlyPaid = onlyPaid;
    }
}
