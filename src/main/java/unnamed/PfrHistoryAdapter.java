/*
 * RecyclerView list adapter that shows payment history rows built from PaymentItem values.
 * onCreateViewHolder inflates pfr_history_item, finds its four child views by id and wraps them in
 * a BannerLayoutHolder inside a CardViewHolder. onBindViewHolder then copies date, amount, status
 * text and image into those views. DiffCallback lets ListAdapter match rows between submitted
 * lists by stuffId and check whether their displayed content changed.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class PfrHistoryAdapter extends ListAdapter<PaymentItem, ItemViewHolder3.CardViewHolder> {

    public PfrHistoryAdapter() {
        super(DiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder3.CardViewHolder holder, int position) {
        PaymentItem pfrHistModel = getItem(position);
        if (pfrHistModel != null) {
            BannerLayoutHolder binding = holder.binding;
            ((TextView) binding.titleText).setText(pfrHistModel.date);
            ((TextView) binding.submitButton).setText(pfrHistModel.amount);
            ((TextView) binding.contentText).setText(pfrHistModel.status);
            ((ImageView) binding.closeButton).setImageResource(pfrHistModel.imageId);
        } else {
            // A null item at a bound position is treated as a programming error and fails at once
            // instead of showing a blank row.
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    @Override
    public ItemViewHolder3.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfr_history_item, parent, false);

        // id always holds the last id looked up, so when a lookup fails the exception below names
        // exactly that view; for example, a missing sum view reports R.id.sum and stops before
        // text_status is tried.
        int id;
        id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(root, id);
        if (date != null) {
            id = R.id.status;
            ImageView status = (ImageView) ViewBindings.findChildViewById(root, id);
            if (status != null) {
                id = R.id.sum;
                TextView sum = (TextView) ViewBindings.findChildViewById(root, id);
                if (sum != null) {
                    id = R.id.text_status;
                    TextView text = (TextView) ViewBindings.findChildViewById(root, id);
                    if (text != null) {
                        BannerLayoutHolder binding = new BannerLayoutHolder((MaterialCardView) root,
                                date, status, sum, text);
                        ItemViewHolder3.CardViewHolder viewHolder = new ItemViewHolder3.CardViewHolder(binding);
                        return viewHolder;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<PaymentItem> {

        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public boolean areContentsTheSame(PaymentItem oldItem, PaymentItem newItem) {
            // Content equality covers every displayed field; date uses a null-tolerant comparison,
            // while status and amount are dereferenced and must be non-null.
            return oldItem.status.equals(newItem.status)
                    && oldItem.amount.equals(newItem.amount) &&
                    oldItem.imageId == newItem.imageId && Intrinsics.areEqual(oldItem.date, newItem.date);
        }

        @Override
        public boolean areItemsTheSame(PaymentItem oldItem, PaymentItem newItem) {
            // Identity is stuffId alone, so an item keeping its stuffId is rebound in place even
            // if its other fields changed.
            return oldItem.stuffId.equals(newItem.stuffId);
        }
    }
}
