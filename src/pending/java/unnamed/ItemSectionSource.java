package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Supplies the entries of one section; items must be adapter items of some RecyclerView holder.
 */
public interface ItemSectionSource<Item extends AdapterItem<? extends RecyclerView.ViewHolder>> {
    List<ItemEntry<Item>> getItems();
}
