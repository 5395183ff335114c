/*
 * Holds a minimum and a maximum BigDecimal amount, both required to be non-null, and exposes them
 * as public final fields and as getters.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class AmountRange implements AmountRangeSpec {
    public final BigDecimal minAmount;
    public final BigDecimal maxAmount;

    /**
     * A null for either bound throws before any field is assigned.
     */
    public AmountRange(BigDecimal minAmount, BigDecimal maxAmount) {
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    public final BigDecimal getMaxAmount() {
        return this.maxAmount;
    }

    public final BigDecimal getMinAmount() {
        return this.minAmount;
    }
}
