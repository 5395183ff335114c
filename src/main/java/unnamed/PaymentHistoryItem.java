/*
 * Holds one payment history entry (amount, operation time and status), filled by Gson from the
 * JSON keys named in the annotations and exposed through read-only getters. Equality, hashing and
 * toString all cover these three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.PaymentStatusResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryItem {
    @SerializedName("amount")
    private double amount;

    @SerializedName("operationTime")
    private String operationTime;

    @SerializedName("status")
    private PaymentStatusResponse status;

    public final double getAmount() {
        return this.amount;
    }

    public final String getOperationTime() {
        return this.operationTime;
    }

    public final PaymentStatusResponse getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentHistoryItem)) {
            return false;
        }

        PaymentHistoryItem item = (PaymentHistoryItem) other;
        // Double.compare is used rather than ==, so NaN equals itself and 0.0 and -0.0 stay apart;
        // this matches the bit-based hash below.
        if (Double.compare(amount, item.amount) != 0) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two entries that both lack an operation
        // time still match.
        if (!Intrinsics.areEqual(operationTime, item.operationTime)) {
            return false;
        }

        // Status is compared by reference, not with equals.
        return status == item.status;
    }

    @Override
    public final int hashCode() {
        long valueBits = Double.doubleToLongBits(amount);
        // Folds the 64 bits of the amount into an int by xoring the high and low halves, as
        // Double.hashCode does. It then scales the result by 31 before the remaining fields are
        // mixed in.
        int result = ((int) (valueBits ^ valueBits >>> 32)) * 31;
        result = HashUtils.hashCombine(result, 31, operationTime);
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EnsPaymentHistoryResponse(amount=" + amount + ", operationTime=" + operationTime + ", status=" + status + ")";
    }
}
