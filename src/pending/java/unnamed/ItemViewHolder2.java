/*
 * RecyclerView holder built on a binding's root ConstraintLayout, keeping the binding for its
 * views and the dispatcher object passed in with it.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final AccessItemLayoutBinding binding;
    public final ActionDispatcher4 item;

    public ItemViewHolder2(AccessItemLayoutBinding binding, ActionDispatcher4 itemTouchHelperCallback) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.item = itemTouchHelperCallback;
    }

}
