/*
 * Holds the list of banks that Gson reads from the JSON key "availableBanks". Equality and the
 * text form are both built on that one list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BankListResponse {

    /**
     * Gson fills this field from the "availableBanks" key, so the wire name differs from the Java
     * name. The field stays null when the key is absent.
     */
    @SerializedName(value = "availableBanks")
    private List<BankResponse> banks;

    public final List<BankResponse> getBanks() {
        return this.banks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BankListResponse) {
                BankListResponse bankListResponse = (BankListResponse) other;
                if (Intrinsics.areEqual(this.banks, bankListResponse.banks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through the null-tolerant Intrinsics.areEqual, this call
        // throws NullPointerException when banks is null.
        return this.banks.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.surround("BankListResponse(banks=", ")", this.banks);
    }
}
