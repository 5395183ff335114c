/*
 * Holds a row's view binding, whose root becomes the item view, together with the actions passed
 * in for that row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class TaxHistoryViewHolder extends RecyclerView.ViewHolder {
    public final TaxHistoryActions callbacks;
    public final TaxHistoryItemBinding binding;

    public TaxHistoryViewHolder(TaxHistoryItemBinding binding, TaxHistoryActions callbacks) {
        super(binding.root);
        this.binding = binding;
        this.callbacks = callbacks;
    }
}
