/*
 * Holds one page of check responses under the JSON keys items and hasMore, with value equality
 * over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChecksListResponse {

    @SerializedName("items")
    private final List<CheckResponse> items;

    @SerializedName("hasMore")
    private final boolean hasMore;

    /**
     * Instances built through this constructor always report hasMore as false. items must be
     * non-null and is stored as given, without copying.
     */
    public ChecksListResponse(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.hasMore = false;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    public final List<CheckResponse> getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChecksListResponse)) {
            return false;
        }

        ChecksListResponse checksListResponse = (ChecksListResponse) other;
        // Both items and hasMore must match, and items uses List equality, so element order
        // matters.
        if (Intrinsics.areEqual(this.items, checksListResponse.items) && this.hasMore == checksListResponse.hasMore) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked: for an empty items list, whose hash is 1, the result is 1237 + 31 = 1268 when
        // hasMore is false and 1231 + 31 = 1262 when it is true.
        return (hasMore ? 1231 : 1237) + 31 * items.hashCode();
    }

    @Override
    public final String toString() {
        List<CheckResponse> list = items;
        boolean bool = hasMore;
        return "ChecksListResponse(items=" + list + ", hasMore=" + bool + ")";
    }
}
