/*
 * A FastAdapter click hook for checking-account rows. onBind returns the favourite icon view of
 * each matching holder so that FastAdapter attaches the click there. onClick then reports the
 * row's payment id to the callback unless that row is already the favourite.
 */
package unnamed;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;

public final class PaymentCheckBoxDelegate extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {

    public final Function1<String, ?> onCheckChanged;

    public PaymentCheckBoxDelegate(Function1<String, ?> checkingAccountsCallback) {
        this.onCheckChanged = checkingAccountsCallback;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder c) {
        // Holders of any other type yield null, so FastAdapter attaches no click for them.
        View binding = null;
        if (c instanceof CheckingAccountItem.CheckingAccountViewHolder) {
            ItemCheckingAccountBinding b = ((CheckingAccountItem.CheckingAccountViewHolder) c).binding;
            binding = b.ivFavorite;
        }
        return binding;
    }

    @Override
    public void onClick(View view, int i, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> flexibleHolders, IItem<? extends RecyclerView.ViewHolder> genericItem) {
        // The cast assumes the clicked item is a CheckingAccountItem; any other item type throws
        // ClassCastException here.
        CheckingAccountItem item = (CheckingAccountItem) genericItem;

        PaymentInfoResponse paymentInfo = item.paymentInfo;
        // Clicking the current favourite does nothing, so the callback fires only for a
        // non-favourite row.
        if (!paymentInfo.isFavorite()) {
            onCheckChanged.invoke(paymentInfo.getId());
        }
    }
}
