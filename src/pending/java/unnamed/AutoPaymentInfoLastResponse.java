/*
 * Holds the result of one auto-payment attempt, read from JSON through Gson's SerializedName keys,
 * and compares by value over all five fields. equals, hashCode and toString each read every field,
 * and equals compares exactly what hashCode mixes in, so any two equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are bound by their JsonName keys.
 */
public final class AutoPaymentInfoLastResponse {
    @SerializedName("periodId")
    private int periodId;
    @SerializedName("attempt")
    private int attempt;
    @SerializedName("amount")
    private double amount;
    @SerializedName("success")
    private boolean success;
    @SerializedName("error")
    private String error;

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also turns away null. Because the class is final, no subclass can
        // make equals asymmetric.
        if (!(o instanceof AutoPaymentInfoLastResponse)) {
            return false;
        }
        AutoPaymentInfoLastResponse other = (AutoPaymentInfoLastResponse) o;
        if (this.periodId != other.periodId) {
            return false;
        }
        if (this.attempt != other.attempt) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash below.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        // Intrinsics.areEqual counts two null errors as equal. This matches the 0 that hashCode
        // uses for a null error.
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step. For periodId 2 and attempt 3
        // this gives ((2 * 31) + 3) * 31 = 2015.
        int prefix = ((this.periodId * 31) + this.attempt) * 31;
        // The 64 bits of the amount are reduced to an int by XORing the high half into the low
        // half, the same way Double.hashCode does it.
        long doubleToLongBits = Double.doubleToLongBits(this.amount);
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        int withSuccess = ((prefix + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.success ? 1231 : 1237);
        int shifted = withSuccess * 31;
        String error = this.error;
        return shifted + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        int periodId = this.periodId;
        int attempt = this.attempt;
        double amount = this.amount;
        boolean success = this.success;
        String error = this.error;
        StringBuilder builder = StringBuilders.startWithInts(periodId, attempt, "AutoPaymentInfoLastResponse(periodId=", ", attempt=", ", amount=");
        builder.append(amount);
        builder.append(", success=");
        builder.append(success);
        builder.append(", error=");
        builder.append(error);
        builder.append(")");
        return builder.toString();
    }
}
