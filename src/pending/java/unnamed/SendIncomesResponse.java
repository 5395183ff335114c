/*
 * Response mapped by Gson that carries only receiptsCount. equals and hashCode both depend on that
 * count alone, so responses with equal counts compare equal, and toString wraps the count in fixed
 * text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SendIncomesResponse {
    @SerializedName(value = "receiptsCount")
    private int receiptsCount;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendIncomesResponse)) {
            return false;
        }
        SendIncomesResponse other = (SendIncomesResponse) o;
        return receiptsCount == other.receiptsCount;
    }

    @Override
    public final int hashCode() {
        return receiptsCount;
    }

    @Override
    public final String toString() {
        return StringHelper.surround(receiptsCount, "SendIncomesResponse(receiptsCount=", ")");
    }
}
