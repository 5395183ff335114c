package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.adapter.PhoneItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.jvm.functions.Function1;

/**
 * Click hook on the whole phone row; hands the row's item on.
 */
public final class PhoneAdapter extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
    public final Function1<PhoneItem, ?> onItemClick;

    public PhoneAdapter(Function1<PhoneItem, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder holder) {
        // Only phone rows expose this view; every other holder gets null.
        if (holder instanceof PhoneItem.ViewHolder) {
            return holder.itemView;
        }
        return null;
    }

    @Override
    public final void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter, IItem<? extends RecyclerView.ViewHolder> item) {
        PhoneItem phoneItem = (PhoneItem) item;
        this.onItemClick.invoke(phoneItem);
    }
}
