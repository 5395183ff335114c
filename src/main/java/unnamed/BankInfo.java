/*
 * Holds a bank's numeric id and name, which Gson fills from the JSON keys "id" and "name".
 * Equality is by value, so two instances with the same id and name are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BankInfo {
    @SerializedName("id")
    private long bankId;
    @SerializedName("name")
    private String bankName;

    public final long getBankId() {
        return this.bankId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankInfo)) {
            return false;
        }
        BankInfo bankInfo = (BankInfo) obj;
        if (this.bankId != bankInfo.bankId || !Intrinsics.areEqual(this.bankName, bankInfo.bankName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, multiplies that by 31
        // and adds the name's hash; for bankId 1 the result is 31 plus the name hash.
        return this.bankName.hashCode() + ((int) (this.bankId ^ (this.bankId >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "AddPhoneBankInfoResponse(bankId=" + this.bankId + ", bankName=" + this.bankName + ')';
    }
}
