/*
 * Closed set of payment summary results: either two amount strings, or one shared empty marker
 * that carries no data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface PaymentSummary {

    public final class Amounts implements PaymentSummary {
        /**
         * Both amounts are kept as strings rather than numbers, and both must be non-null.
         */
        public final String amountWithOverpayment;
        public final String currentPremiums;

        public Amounts(String amountWithOverpayment, String currentPremiums) {
            Intrinsics.checkNotNullParameter(amountWithOverpayment, "amountWithOverpayment");
            Intrinsics.checkNotNullParameter(currentPremiums, "currentPremiums");
            this.amountWithOverpayment = amountWithOverpayment;
            this.currentPremiums = currentPremiums;
        }
    }

    public final class Empty implements PaymentSummary {
        /**
         * One shared instance, so an empty summary can be recognised by identity.
         */
        public static final Empty INSTANCE = new Empty();
    }
}
