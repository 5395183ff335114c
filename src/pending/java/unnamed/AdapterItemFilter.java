/*
 * Filter for a model adapter that snapshots the adapter's items on first use and hands the results
 * back to that adapter. performFiltering keeps the snapshot in originalItems while a non-empty
 * constraint is active and returns the adapter's current items; an empty constraint returns the
 * snapshot and clears it. publishResults then applies whatever list was produced, so it depends on
 * performFiltering having run first, which android.widget.Filter arranges.
 */
package unnamed;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemFilter<Model, Item extends AdapterItem<? extends RecyclerView.ViewHolder>> extends Filter {

    public final ModelAdapter<Model, Item> adapter;

    public ArrayList<Item> originalItems;

    public CharSequence constraint;

    public AdapterItemFilter(ModelAdapter<Model, Item> adapter1) {
        adapter = adapter1;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        // Nothing to restore and no query: the results stay empty, with values null and count 0,
        // so publishResults applies nothing.
        if (originalItems == null && (charSequence == null || charSequence.length() == 0)) {
            return filterResults;
        } else {
            ArrayList<Item> arrayList1;

            ModelAdapter<Model, Item> modelAdapterObj = adapter;
            final ItemHolders itemHolders = modelAdapterObj.observer;
            final ItemList itemList = modelAdapterObj.itemList;

            if (itemHolders != null) {
                for (final AdapterExtension extension : (Iterable<AdapterExtension>) (Iterable) itemHolders.extensions.values()) {
                    extension.getClass();
                }
            }
            constraint = charSequence;
            arrayList1 = originalItems;

            // The first filtering pass copies the adapter's items, so a later empty query can
            // restore them.
            if (arrayList1 == null) {
                arrayList1 = new ArrayList<>((Collection) (List) itemList.items);
                originalItems = arrayList1;
            }
            // A non-empty constraint passes the adapter's current list through unchanged; only the
            // constraint and the snapshot are recorded.
            if (!(charSequence == null || charSequence.length() == 0)) {
                List items = (List) itemList.items;
                filterResults.values = items;
                filterResults.count = items.size();
            } else {
                // add all original items
                filterResults.values = arrayList1;
                filterResults.count = arrayList1.size();
                // set null to recreate list for next search
                originalItems = null;
            }
        }
        return filterResults;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Intrinsics.checkNotNullParameter(filterResults, "results");
        List list = (List) filterResults.values;
        if (list != null) {
            adapter.applyItems((List<? extends Item>) list, false);
        }
    }
}
