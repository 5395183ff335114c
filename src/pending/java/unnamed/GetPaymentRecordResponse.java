/*
 * Response wrapper holding a list of PaymentRecordResponse entries, with equality and hashing
 * based on that list alone.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetPaymentRecordResponse {
    /**
     * Bound to the payload key "records", although toString prints the list under the label items=
     * instead.
     */
    @SerializedField("records")
    private List<PaymentRecordResponse> records;

    public final List<PaymentRecordResponse> getRecords() {
        return this.records;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPaymentRecordResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, ((GetPaymentRecordResponse) obj).records)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.records.hashCode();
    }

    public String toString() {
        return Formatter.formatList("GetPaymentRecordResponse(items=", ")", this.records);
    }
}
