/*
 * Gson fills the list from the JSON field "banners". With no setter, the list changes only by
 * reflection and stays null when the field is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannersResponse {
    @SerializedName("banners")
    private List<Banner> banners;

    public final List<Banner> getBanners() {
        return this.banners;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannersResponse)) {
            return false;
        }
        // Equality depends on the list alone, and two null lists count as equal.
        return Intrinsics.areEqual(this.banners, ((BannersResponse) other).banners);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, which keeps hashCode consistent with equals.
        return this.banners == null ? 0 : this.banners.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.wrap("BannersResponse(banners=", ")", this.banners);
    }
}
