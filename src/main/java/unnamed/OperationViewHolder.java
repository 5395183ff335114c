/*
 * RecyclerView view holder that keeps an ItemPairBinding and uses the binding's root FrameLayout
 * as the item view.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class OperationViewHolder extends RecyclerView.ViewHolder {
    public final ItemPairBinding binding;

    public OperationViewHolder(ItemPairBinding itemBinding3) {
        super((FrameLayout)itemBinding3.rootView);
        this.binding = itemBinding3;
    }
}
