/*
 * Case-insensitive substring filter over the owning RegionAdapter's items, run through Android's
 * Filter machinery. performFiltering builds the list of matching items off the main thread, and
 * publishResults hands that list back to the owner with submitItems. A chosen result is shown as
 * text by its name, or as an empty string when it has none.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class ItemNameFilter extends Filter {

    public final RegionAdapter owner;

    public ItemNameFilter(RegionAdapter ownerAdapter) {
        owner = ownerAdapter;
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        RegionItem itemResult = obj instanceof RegionItem
                ? (RegionItem) obj
                : null;

        String itemLabel = itemResult != null
                ? itemResult.getName()
                : null;

        return itemLabel != null
                ? itemLabel
                : "";
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResult = new Filter.FilterResults();
        // A null constraint leaves the results with no values and count 0, which publishResults
        // treats the same as no match.
        if (charSequence != null) {

            List<RegionItem> allItems = owner.items;
            ArrayList<RegionItem> results;
            if (allItems != null) {
                results = new ArrayList<>();
                for (RegionItem item : allItems) {
                    // The third argument turns on case-insensitive matching, so the constraint
                    // "mos" matches the name "Moscow".
                    if (StringsKt.contains(item.getName(), charSequence, true)) {
                        results.add(item);
                    }
                }
            } else {
                results = null;
            }

            filterResult.values = results;
            filterResult.count = results != null
                    ? results.size()
                    : 0;
        }
        return filterResult;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Any zero count submits null instead of an empty list, whether it comes from no matches,
        // a null constraint or a missing item list. The second argument is false on both paths.
        if (filterResults != null && filterResults.count > 0) {
            Object filterObj = filterResults.values;
            owner.submitItems(filterObj instanceof List ? (List) filterObj : null, false);
        } else {
            owner.submitItems(null, false);
        }
    }
}
