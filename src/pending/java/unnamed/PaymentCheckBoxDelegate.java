package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;

public final class PaymentCheckBoxDelegate extends ViewHolderBase {

    public final CheckingAccountsCallback onCheckChanged;

    public PaymentCheckBoxDelegate(CheckingAccountsCallback checkingAccountsCallback) {
        this.onCheckChanged = checkingAccountsCallback;
    }

    @Override
    public View getCheckBox(RecyclerView.ViewHolder c) {
        // Holders other than CheckingAccountViewHolder get null, so only those rows expose a check
        // box.
        View binding = null;
        if (c instanceof CheckingAccountItem.CheckingAccountViewHolder) {
            ItemCheckingAccountBinding b = ((CheckingAccountItem.CheckingAccountViewHolder) c).binding;
            binding = (CheckBox) b.checkBox;
        }
        return binding;
    }

    @Override
    public void onBind(View view, int i, FlexibleHolders<? extends GenericItem> flexibleHolders, GenericItem genericItem) {
        // Throws ClassCastException if this delegate is bound to any item other than
        // CheckingAccountItem.
        CheckingAccountItem item = (CheckingAccountItem) genericItem;

        PaymentInfoResponse paymentInfo = item.paymentInfo;
        // The callback fires only for accounts not already favorite. Binding a favorite account
        // does nothing.
        if (!paymentInfo.isFavorite()) {
            onCheckChanged.invoke(paymentInfo.getId());
        }
    }
}
