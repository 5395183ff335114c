package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of ItemAdapter: its binding and the callback that gets the row's position when its
 * delete button is clicked.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding2 binding;
    public final Function1<Integer, Unit> callback;

    public ItemViewHolder(ItemBinding2 binding, Function1<Integer, Unit> callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
