/*
 * Gson-mapped response holding one flag, hideCancelledReceipt, with value-style equals, hashCode
 * and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class HideCanceledReceiptResponse {

    @SerializedName("hideCancelledReceipt")
    private boolean hideCancelledReceipt;

    public final boolean getHideCancelledReceipt() {
        return this.hideCancelledReceipt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HideCanceledReceiptResponse)) {
            return false;
        }
        HideCanceledReceiptResponse other = (HideCanceledReceiptResponse) o;
        return hideCancelledReceipt == other.hideCancelledReceipt;
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false are the values Boolean.hashCode returns, so equal
        // objects always have equal hashes.
        if (hideCancelledReceipt) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        // For a true flag this yields "HideCanceledReceiptResponse(hideCancelledReceipt=true)".
        return "HideCanceledReceiptResponse(hideCancelledReceipt=" + hideCancelledReceipt + ")";
    }
}
