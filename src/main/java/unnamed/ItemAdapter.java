/*
 * RecyclerView list adapter that shows MediaRecord rows with their name and path, and reports a
 * tapped delete button as the record's id. onCreateViewHolder gives each holder a callback that
 * maps an adapter position to an id and passes it to onDelete. onBindViewHolder fills the texts
 * and wires the button to that callback with the holder's current position. ItemDiffCallback lets
 * ListAdapter compute list changes by id and by content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends ListAdapter {

    public final Function1<Long, Unit> onDelete;
    public ItemAdapter(Function1<? super Long, Unit> onDelete) {
        // ListAdapter needs the diff callback before any list is submitted. One shared stateless
        // instance serves every adapter.
        super(ItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        this.onDelete = (Function1<Long, Unit>) onDelete;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        MediaRecord item2 = (MediaRecord) item;
        ItemBinding2 itemBinding = viewHolder.binding;
        itemBinding.nameText.setText(item2.displayName);
        itemBinding.pathText.setText(item2.path);
        // The listener reads the holder's position at click time rather than capturing the bound
        // position, so it stays correct after rows move. A negative position, as for a row already
        // removed, is ignored.
        itemBinding.deleteButton.setOnClickListener(view -> {
                ItemViewHolder itemHolder = viewHolder;
                if (itemHolder.getPosition() >= 0) {
                    itemHolder.callback.invoke(Integer.valueOf(itemHolder.getPosition()));
                }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(ItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent), input -> {
                ItemAdapter adapter = this;
                int position = (Integer) input;
                // The record is looked up when the click happens, so the id passed to onDelete
                // belongs to whatever item currently sits at that position.
                adapter.onDelete.invoke(((MediaRecord) adapter.getItem(position)).id);
                return Unit.INSTANCE;
        });
        return holder;
    }

    /**
     * Public, so that the row callbacks (ActionHandler, SwitchAction) can read the clicked item.
     */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            MediaRecord oldItem = (MediaRecord) o;
            MediaRecord newItem = (MediaRecord) o1;
            // Two rows are the same item when their ids match. A changed path or name then counts
            // as a content change, not a new row.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            MediaRecord oldItem = (MediaRecord) o;
            MediaRecord newItem = (MediaRecord) o1;
            // The path comparison calls equals on the old path, so a null old path throws.
            // displayName goes through the null-tolerant Intrinsics.areEqual instead.
            return oldItem.path.equals(newItem.path) && Intrinsics.areEqual(oldItem.displayName, newItem.displayName);
        }
    }

}
