/*
 * Maps each TaxInfo in the input list to a NamedItem with the same name and value, flagged as
 * selected when its name equals the given string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SelectableItemMapper implements SelectableMapper {
    @Override
    public final ArrayList mapSelected(String selected, List input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Iterable iterable = (Iterable) input;
        // The list is presized to the input's size, since every entry yields one item.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TaxInfo taxInfo : (Iterable<TaxInfo>) iterable) {
            String name = taxInfo.name;
            // The match is exact and case-sensitive, and any number of entries can be flagged. For
            // example, two entries named "A" with selected "A" are both marked.
            arrayList.add(new NamedItem(name, taxInfo.value, Intrinsics.areEqual(name, selected)));
        }
        return arrayList;
    }
}
