/*
 * Shows a list of NamedValue items in a RecyclerView through ListAdapter. Each row is an
 * ItemPairBinding held by an OperationViewHolder, with the item's name in titleView and its value
 * in valueView. ItemDiffCallback lets ListAdapter work out which rows changed when a new list is
 * submitted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class PairItemAdapter extends androidx.recyclerview.widget.ListAdapter {
    public PairItemAdapter() {
        super(new ItemDiffCallback<>());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OperationViewHolder holder = (OperationViewHolder) viewHolder;
        Object item = getItem(i);
        // A null item at this position throws here, before either text view is touched.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        NamedValue item2 = (NamedValue) item;
        ItemPairBinding itemBinding3 = holder.binding;
        ((TextView) itemBinding3.valueView).setText(item2.value);
        ((TextView) itemBinding3.titleView).setText(item2.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new OperationViewHolder(ItemPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
