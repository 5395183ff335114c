/*
 * Immutable holder for one payment's BigDecimal figures together with a full flag, with every
 * amount required to be non-null.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAmounts {
    public final BigDecimal amount;
    public final BigDecimal maxPayment;
    public final BigDecimal minPayment;
    public final BigDecimal outOf;
    public final BigDecimal remainingAmount;
    /**
     * Nothing in this class relates full to amount or outOf; the flag is stored exactly as passed.
     */
    public final boolean full;

    public PaymentAmounts(BigDecimal amount, BigDecimal outOf, boolean full, BigDecimal remainingAmount, BigDecimal minPayment, BigDecimal maxPayment) {
        // Each amount is checked before any field is assigned, so a null argument throws before
        // construction completes.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(outOf, "outOf");
        Intrinsics.checkNotNullParameter(remainingAmount, "remainingAmount");
        Intrinsics.checkNotNullParameter(minPayment, "minPayment");
        Intrinsics.checkNotNullParameter(maxPayment, "maxPayment");
        this.amount = amount;
        this.outOf = outOf;
        this.full = full;
        this.remainingAmount = remainingAmount;
        this.minPayment = minPayment;
        this.maxPayment = maxPayment;
    }
}
