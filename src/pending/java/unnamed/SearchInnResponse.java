/*
 * Gson-mapped response holding a nullable list of INN strings, with equals, hashCode and toString
 * based on that list alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInnResponse {

    @SerializedName("innList")
    private List<String> innList;

    public final List<String> getInnList() {
        return this.innList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchInnResponse)) {
            return false;
        }
        SearchInnResponse other = (SearchInnResponse) o;
        // Intrinsics.areEqual treats two null lists as equal and compares non-null lists with
        // List.equals.
        if (!Intrinsics.areEqual(innList, other.innList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, which keeps hashCode consistent with equals, where two null
        // lists are equal.
        return innList == null ? 0 : innList.hashCode();
    }

    @Override
    public final String toString() {
        // StringHelper.wrap places the list between the prefix and the closing parenthesis.
        return StringHelper.wrap("SearchInnResponse(innList=", ")", innList);
    }

}
