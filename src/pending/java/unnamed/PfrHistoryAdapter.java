package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebinds rows through DiffUtil using DiffCallback rather than full list refreshes.
 */
public final class PfrHistoryAdapter extends ListAdapter<PfrHistoryItem, ItemViewHolders.CardViewHolder> {

    public PfrHistoryAdapter() {
        super(DiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(ItemViewHolders.CardViewHolder holder, int position) {
        PfrHistoryItem pfrHistModel = getItem(position);
        if (pfrHistModel != null) {
            // Binding fields follow another layout's names: titleText shows the date, submitButton
            // the sum, contentText the status text, and closeButton the status icon.
            BannerLayoutHolder binding = holder.binding;
            ((TextView) binding.titleText).setText(pfrHistModel.date);
            ((TextView) binding.submitButton).setText(pfrHistModel.sum);
            ((TextView) binding.contentText).setText(pfrHistModel.statusText);
            ((ImageView) binding.closeButton).setImageResource(pfrHistModel.statusIcon);
        } else {
            // Items must be non-null. A null item aborts the bind.
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    @Override
    public ItemViewHolders.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = MultiCallbackAdapter.inflateView(parent, R.layout.pfr_history_item, parent, false);

        // id always holds the most recent lookup, so the error below names the first view that was
        // missing.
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
                        // Argument order is root, date, status, sum, text, and the binding field
                        // mapping in onBindViewHolder depends on it.
                        BannerLayoutHolder binding = new BannerLayoutHolder((MaterialCardView) root,
                                date, status, sum, text);
                        ItemViewHolders.CardViewHolder viewHolder = new ItemViewHolders.CardViewHolder(binding);
                        return viewHolder;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<PfrHistoryItem> {

        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public boolean areContentsTheSame(PfrHistoryItem oldItem, PfrHistoryItem newItem) {
            // Compares every displayed value. Only date is compared null-safely, so a null
            // statusText or sum throws here.
            return oldItem.statusText.equals(newItem.statusText)
                    && oldItem.sum.equals(newItem.sum) &&
                    oldItem.statusIcon == newItem.statusIcon && Intrinsics.areEqual(oldItem.date, newItem.date);
        }

        @Override
        public boolean areItemsTheSame(PfrHistoryItem oldItem, PfrHistoryItem newItem) {
            // Row identity is the id alone. Rows with equal ids are treated as the same item even
            // when contents differ.
            return oldItem.id.equals(newItem.id);
        }
    }
}
