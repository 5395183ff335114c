package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.adapter.PhoneItem;
import com.gnivts.selfemployed.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.jvm.functions.Function1;

/**
 * Click hook on the delete button of a phone row; hands the phone's id on.
 */
public final class AddButtonAdapter extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
    public final Function1<String, ?> onDeleteClick;

    public AddButtonAdapter(Function1<String, ?> onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder holder) {
        // Only phone rows expose this view; every other holder gets null.
        if (holder instanceof PhoneItem.ViewHolder) {
            return holder.itemView.findViewById(R.id.iv_delete_card);
        }
        return null;
    }

    @Override
    public final void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter, IItem<? extends RecyclerView.ViewHolder> item) {
        PhoneItem phoneItem = (PhoneItem) item;
        this.onDeleteClick.invoke(phoneItem.getPaymentInfo().getId());
    }
}
