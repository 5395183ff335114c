/*
 * Holds a payment summary that Gson fills from the JSON keys minPayment, maxPayment and amount.
 * Equality compares all three strings. Only amount and minPayment have getters, so maxPayment is
 * read only by equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PfrSummaryResponse {

    @SerializedName("minPayment")
    private String minPayment;
    @SerializedName("maxPayment")
    private String maxPayment;
    @SerializedName("amount")
    private String amount;

    public final String getAmount() {
        return this.amount;
    }

    public final String getMinPayment() {
        return this.minPayment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfrSummaryResponse)) {
            return false;
        }
        PfrSummaryResponse other = (PfrSummaryResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so missing fields compare without
        // throwing.
        if (!Intrinsics.areEqual(this.minPayment, other.minPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPayment, other.maxPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // amount and minPayment are dereferenced directly here, so hashCode needs both to be
        // non-null. maxPayment is instead handed to HashUtils.hashCombine together with
        // minPayment's hash times 31.
        return this.amount.hashCode() + HashUtils.hashCombine(this.minPayment.hashCode() * 31, 31, this.maxPayment);
    }

    @Override
    public final String toString() {
        String minPayment = this.minPayment;
        String maxPayment = this.maxPayment;
        String amount = this.amount;
        StringBuilder builder = Formatter.appendAll("PfrSummaryResponse(minPayment=", minPayment, ", maxPayment=", maxPayment, ", amount=");
        return builder.append(amount).append(")").toString();
    }
}
