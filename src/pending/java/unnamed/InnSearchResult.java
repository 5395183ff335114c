/*
 * Holds the inn and name values that Gson fills from the JSON keys of the same names, with value
 * equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InnSearchResult {

    @SerializedName("inn")
    private String inn;

    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InnSearchResult)) {
            return false;
        }
        InnSearchResult innSearchResult = (InnSearchResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two results with both fields null are
        // equal.
        if (Intrinsics.areEqual(this.inn, innSearchResult.inn) && Intrinsics.areEqual(this.name, innSearchResult.name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: with an inn hash of 2 and a name hash of 5, the result is 5 + 2 × 31 = 67.
        return this.name.hashCode() + (this.inn.hashCode() * 31);
    }

    public final String toString() {
        return StringHelper.concat("InnSearchResponse(inn=", this.inn, ", name=", this.name, ")");
    }
}
