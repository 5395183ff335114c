/*
 * Gson-mapped response that holds the list read from the JSON "items" field. It defines value
 * equality over that list and a readable string form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetRegionsResponse {
    @SerializedName("items")
    private List<RegionResponse> items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRegionsResponse)) {
            return false;
        }
        // Equality depends only on the items lists, and areEqual treats two null lists as equal.
        return Intrinsics.areEqual(this.items, ((GetRegionsResponse) obj).items);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences items directly, so it requires items to be non-null.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.surround("GetRegionsResponse(items=", ")", this.items);
    }

    public final List<RegionResponse> getItems() {
        return this.items;
    }
}
