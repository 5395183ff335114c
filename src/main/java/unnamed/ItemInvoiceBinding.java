package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binds the views of R.layout.item_invoice: the swiped content, the revealed repeat and cancel
 * actions, the receipt's icon and its texts. InvoiceListAdapter finds them by id and builds this
 * binding for SwipeViewHolder.SwipeContentHolder.
 */
public final class ItemInvoiceBinding implements ViewBinding {
    public final SwipeLayout rootView;
    public final ConstraintLayout itemContent;
    public final ImageView itemCountIcon;
    public final ConstraintBinding actions;
    public final TextView clientNameText;
    public final TextView receiptNumberText;
    public final TextView sumText;
    public final TextView taxText;
    public final TextView receiptIdText;

    public ItemInvoiceBinding(SwipeLayout rootView, ConstraintLayout itemContent, ImageView itemCountIcon, ConstraintBinding actions,
            TextView clientNameText, TextView receiptNumberText, TextView sumText, TextView taxText, TextView receiptIdText) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemCountIcon = itemCountIcon;
        this.actions = actions;
        this.clientNameText = clientNameText;
        this.receiptNumberText = receiptNumberText;
        this.sumText = sumText;
        this.taxText = taxText;
        this.receiptIdText = receiptIdText;
    }

    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }
}
