/*
 * Models the states a receipt screen can hold as subclasses of one abstract base. Summary carries
 * a pending total and tax, and CheckResult carries a finished receipt with its response, number,
 * id, item count, client and print flag. Each constructor checks only some of its arguments, so
 * the other fields may be null.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckState {

    public static final class Summary extends CheckState {
        public final String identifier;
        public final String name;
        public final String sum;
        public final String tax;

        /**
         * identifier and name are stored without a check and may be null, while sum and tax are
         * rejected when null.
         */
        public Summary(String identifier, String name, String sum, String tax) {
            super();
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(tax, "tax");
            this.identifier = identifier;
            this.name = name;
            this.sum = sum;
            this.tax = tax;
        }
    }

    public static final class CheckResult extends CheckState {
        public final boolean printable;
        public final String clientName;
        public final String receiptId;
        public final int itemCount;
        public final CheckResponse checkResponse;
        public final String sum;
        public final String tax;
        public final String receiptNumber;

        /**
         * Only clientName, sum and tax are checked. checkResponse, receiptNumber and receiptId may
         * be null, and itemCount is stored unvalidated.
         */
        public CheckResult(CheckResponse checkResponse, String receiptNumber, String receiptId, int itemCount, String clientName, String sum, String tax, boolean printable) {
            super();
            Intrinsics.checkNotNullParameter(clientName, "clientName");
            Intrinsics.checkNotNullParameter(sum, "sum");
            Intrinsics.checkNotNullParameter(tax, "tax");
            this.checkResponse = checkResponse;
            this.receiptNumber = receiptNumber;
            this.receiptId = receiptId;
            this.itemCount = itemCount;
            this.clientName = clientName;
            this.sum = sum;
            this.tax = tax;
            this.printable = printable;
        }
    }

}
