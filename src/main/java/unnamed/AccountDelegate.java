/*
 * Lets FastAdapter put a click listener on the delete icon of checking account rows only, and
 * turns each click into a call of onDeleteClick with that row's account id; whatever the callback
 * returns is dropped.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.jvm.functions.Function1;

/**
 * Click hook on the delete button of a checking account row; hands the row's account id on.
 */
public final class AccountDelegate extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
    public final Function1<String, ?> onDeleteClick;

    public AccountDelegate(Function1<String, ?> onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder holder) {
        // Returning null for any other holder type leaves those rows without this listener.
        if (holder instanceof CheckingAccountItem.CheckingAccountViewHolder) {
            return ((CheckingAccountItem.CheckingAccountViewHolder) holder).binding.ivDeleteCard;
        }
        return null;
    }

    @Override
    public final void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter, IItem<? extends RecyclerView.ViewHolder> item) {
        // item must be a CheckingAccountItem, or this cast throws ClassCastException.
        this.onDeleteClick.invoke(((CheckingAccountItem) item).paymentInfo.getId());
    }
}
