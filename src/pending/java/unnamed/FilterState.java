/*
 * Holds sort and filter selections together with an email for Gson, which uses the keys "sorted",
 * "filtered" and "email".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FilterState {
    @SerializedName("sorted")
    private final List<SortItem> sortedItems;
    @SerializedName("filtered")
    private final List<FilterItem> filteredItems;
    @SerializedName("email")
    private final String email;

    public FilterState(List sortedItems, ListBuilder filteredItems, String email) {
        // Only email is null-checked; both lists are stored exactly as given, including null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.sortedItems = sortedItems;
        this.filteredItems = filteredItems;
        this.email = email;
    }
}
