/*
 * Gson model for a response that carries a list of region history records under the JSON key
 * history, with equality and hashing based on that list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegionHistoryResponse {
    @SerializedName("history")
    private List<RegionHistoryRecord> history;

    public final List<RegionHistoryRecord> getHistory() {
        return this.history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RegionHistoryResponse)) {
                return false;
            }
            RegionHistoryResponse o = (RegionHistoryResponse) other;
            if (!Intrinsics.areEqual(this.history, o.history)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences history directly, so the list must be set, as Gson does
        // when the JSON contains the history key.
        List<RegionHistoryRecord> list = this.history;
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.surround("GetRegionHistoryResponse(history=", ")", this.history);
    }
}
