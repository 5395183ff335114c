/*
 * Gson response wrapper that holds the bank list read from the JSON key "bikBanks", with
 * value-based equals, hashCode and toString over that single list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetBanksInfoResponse {
    /**
     * Gson fills this from "bikBanks", so the Java field name can change without breaking parsing.
     */
    @SerializedName("bikBanks")
    private List<BankInfo> banksInfoList;

    public final List<BankInfo> getBanksInfoList() {
        return this.banksInfoList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBanksInfoResponse)) {
            return false;
        }
        GetBanksInfoResponse other = (GetBanksInfoResponse) obj;
        // Intrinsics.areEqual is null-safe, so two responses with null lists count as equal.
        return Intrinsics.areEqual(this.banksInfoList, other.banksInfoList);
    }

    @Override
    public final int hashCode() {
        return this.banksInfoList.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.surround("GetBanksInfoResponse(banksInfoList=", ")", this.banksInfoList);
    }
}
