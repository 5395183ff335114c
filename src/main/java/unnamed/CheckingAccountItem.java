/*
 * Adapts one PaymentInfoResponse into a FastAdapter list row for a checking account. The item
 * supplies a layout resource, a view type and an identifier, and it builds a view holder by
 * resolving the row's child views into a binding. The holder fills the favorite checkbox, the
 * account number and the bank name. An empty payload list means a full bind; otherwise only a
 * selection-changed payload refreshes the checkbox. unbindView clears the views before the row is
 * reused.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import androidx.viewbinding.ViewBindings;

public final class CheckingAccountItem extends AbstractItem<CheckingAccountItem.CheckingAccountViewHolder> {

    /**
     * The layout and the view type use the same resource id, so FastAdapter treats every
     * CheckingAccountItem as one view type and inflates item_checking_account for it.
     */
    public final int layoutRes = R.layout.item_checking_account;

    public final int viewType = R.layout.item_checking_account;

    /**
     * Source of the row's text, its favorite state and its identifier; the holder reads it again
     * on each bind.
     */
    public final PaymentInfoResponse paymentInfo;

    public CheckingAccountItem(PaymentInfoResponse paymentInfo) {
        super();
        this.paymentInfo = paymentInfo;
    }

    @Override
    public void setIdentifier(long identifier) {
        //identifier is derived from paymentInfo, so setting it is ignored
    }

    @Override
    public long getIdentifier() {
        // The identifier is the payment id's hashCode widened to long, so items with equal ids
        // count as the same row; getId() must return non-null here.
        return paymentInfo.getId().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getType() {
        return viewType;
    }

    // Looks up the item's child views, failing on the first one that is missing
    @Override
    public CheckingAccountViewHolder getViewHolder(View view) {
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // names the view that failed.
        int missingId = R.id.iv_card;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_card) != null) {
            missingId = R.id.iv_delete_card;
            MaterialButton ivDeleteCard = (MaterialButton) ViewBindings.findChildViewById(view, R.id.iv_delete_card);
            if (ivDeleteCard != null) {
                missingId = R.id.iv_favorite;
                CheckBox ivFavorite = (CheckBox) ViewBindings.findChildViewById(view, R.id.iv_favorite);
                if (ivFavorite != null) {
                    missingId = R.id.tv_card_info;
                    TextView tvCardInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_info);
                    if (tvCardInfo != null) {
                        missingId = R.id.tv_card_number;
                        TextView tvCardNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_card_number);
                        if (tvCardNumber != null) {
                            // The inflated root must be a ConstraintLayout, otherwise the cast
                            // throws ClassCastException.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            ItemCheckingAccountBinding binding = new ItemCheckingAccountBinding(rootView, ivDeleteCard, ivFavorite, tvCardInfo, tvCardNumber);
                            return new CheckingAccountViewHolder(binding);
                        }
                    }
                }
            }
        }
        // The exception message carries the full resource name of the first missing id, which
        // makes a layout mismatch easy to spot.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class CheckingAccountViewHolder extends FastAdapter.ViewHolder<CheckingAccountItem> {

        public final ItemCheckingAccountBinding binding;

        public CheckingAccountViewHolder(ItemCheckingAccountBinding binding) {
            // The holder's itemView is the binding root, so FastAdapter recycles the whole row.
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }

        @Override
        public void bindView(CheckingAccountItem item, List<? extends Object> list) {
            PaymentInfoResponse paymentInfo = ((CheckingAccountItem) item).paymentInfo;
            // A full bind sets the favorite state, the account number and the bank name; a null
            // account shows as an empty string.
            if (list.isEmpty()) {
                ((CheckBox) binding.ivFavorite).setChecked(paymentInfo.isFavorite());
                ((TextView) binding.tvCardNumber).setText(paymentInfo.getCurrentAccount() != null ? paymentInfo.getCurrentAccount() : "");
                ((TextView) binding.tvCardInfo).setText(paymentInfo.getBankName());
            } else {
                // With payloads, only the selection-changed marker matters: it reloads isFavorite
                // into the checkbox and stops at the first match. Any other payload leaves the row
                // as it is.
                for (Object o : list) {
                    if (Intrinsics.areEqual(o, "CheckingAccountItem::SELECTION_CHANGED")) { //selection change
                        ((CheckBox) binding.ivFavorite).setChecked(paymentInfo.isFavorite());
                        break;
                    }
                }
            }
        }

        /**
         * Clearing both texts and unchecking favorite keeps a recycled holder from showing the
         * previous row's data.
         */
        @Override
        public void unbindView(CheckingAccountItem item) {
            ((TextView) binding.tvCardNumber).setText(null);
            ((TextView) binding.tvCardInfo).setText(null);
            ((CheckBox) binding.ivFavorite).setChecked(false);
        }
    }
}
