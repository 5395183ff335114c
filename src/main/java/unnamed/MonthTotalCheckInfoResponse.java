/*
 * Immutable Gson-mapped monthly receipt summary: the JSON keys count, totalAmount and totalTax
 * fill the three final fields. The no-argument constructor, which EMPTY also uses, sets all three
 * to zero. Equality and hashing cover all three fields, so BigDecimal scale matters: 0 and 0.00
 * are not equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class MonthTotalCheckInfoResponse {
    public static final MonthTotalCheckInfoResponse EMPTY = new MonthTotalCheckInfoResponse();

    @SerializedName("count")
    private final int checksCount;
    @SerializedName("totalAmount")
    private final BigDecimal totalAmount;
    @SerializedName("totalTax")
    private final BigDecimal totalTax;

    public MonthTotalCheckInfoResponse() {
        BigDecimal zero = BigDecimal.ZERO;
        this.checksCount = 0;
        this.totalAmount = zero;
        // Both amounts share one BigDecimal.ZERO instance, and since BigDecimal is immutable
        // neither field can change it.
        this.totalTax = this.totalAmount;
    }

    public int getChecksCount() {
        return checksCount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonthTotalCheckInfoResponse)) {
            return false;
        }
        MonthTotalCheckInfoResponse that = (MonthTotalCheckInfoResponse) o;
        if (checksCount != that.checksCount) {
            return false;
        }
        if (!totalAmount.equals(that.totalAmount)) {
            return false;
        }
        return totalTax.equals(that.totalTax);
    }

    @Override
    public int hashCode() {
        int result = checksCount;
        // Folds each field with the usual 31 multiplier, over the same fields that equals
        // compares.
        result = 31 * result + totalAmount.hashCode();
        result = 31 * result + totalTax.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MonthTotalCheckInfoResponse(" +
                "checksCount=" + checksCount +
                ", totalAmount=" + totalAmount +
                ", totalTax=" + totalTax +
                ")";
    }
}
