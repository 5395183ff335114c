/*
 * Declares a source of adapter items that reports a count, returns items by position through a get
 * and a peek method, and accepts an observer and an order value.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemProvider<Item extends AdapterItem<? extends RecyclerView.ViewHolder>> {
    int getItemCount();

    Item getItemAt(int position);

    void setObserver(ItemHolders<Item> observer);

    void setOrder(int order);

    Item peekItemAt(int position);
}
