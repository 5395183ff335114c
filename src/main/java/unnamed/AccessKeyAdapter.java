/*
 * Displays access key items in a RecyclerView and reports clicks as item ids. ListAdapter feeds
 * lists through the diff callback below. Rows are matched by id, and a change confined to status
 * or status colour produces a payload, so the three-argument bind refreshes only the expiration
 * text and icon background, while other changes trigger a full bind. Holders are built from an
 * inflated layout whose required children are looked up by id, and each row's click listener is
 * set on attach and cleared on detach.
 */
package unnamed;
import kotlin.Unit;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessKeyAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Called with the id of the item at the position the holder passes to its callback.
     */
    public final Function1<Long, Unit> onItemClick;

    public AccessKeyAdapter(Function1<? super Long, Unit> onItemClick) {
        // ListAdapter uses this shared callback to decide which rows were added, removed, moved or
        // changed.
        super(AccessKeyDiffCallback.instance);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<Long, Unit>) onItemClick;
    }

    /**
     * Full bind: copies status text, status colour and title from the item at position i into the
     * row's views.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AccessKeyViewHolder holder2 = (AccessKeyViewHolder) holder;
        Object x = getItem(i);
        Intrinsics.checkNotNullExpressionValue(x, "getItem(...)");
        AccessKeyItem item = (AccessKeyItem) x;
        AccessItemLayoutBinding accessItemLayoutBinding = holder2.binding;
        ((TextView) accessItemLayoutBinding.expirationDateTextView).setText(item.status);
        ((ShapeableImageView) accessItemLayoutBinding.itemIconContainer).setBackgroundColor(item.statusColor);
        ((TextView) accessItemLayoutBinding.titleTextView).setText(item.title);
    }

    /**
     * Partial bind. An empty payload list falls through to the full bind. A first payload of
     * "AccessKeyItem::status" refreshes only the status text and icon colour, keeping the title as
     * bound, and any other first payload returns with the views unchanged.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        AccessKeyViewHolder holder2 = (AccessKeyViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty()) {
            if (Intrinsics.areEqual(payloads.get(0), "AccessKeyItem::status")) {
                Object x = getItem(i);
                Intrinsics.checkNotNullExpressionValue(x, "getItem(...)");
                AccessKeyItem item = (AccessKeyItem) x;
                AccessItemLayoutBinding accessItemLayoutBinding = holder2.binding;
                ((TextView) accessItemLayoutBinding.expirationDateTextView).setText(item.status);
                ((ShapeableImageView) accessItemLayoutBinding.itemIconContainer).setBackgroundColor(item.statusColor);
                return;
            }
            return;
        }
        onBindViewHolder(holder2, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        int resourceId;
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflateView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.access_item_layout, parent, false);
        // missingViewId is updated before each lookup, so the first null lookup decides the
        // exception's message; for example, if the title is found but the arrow image is not, the
        // message names arrow_image_view.
        int missingViewId = R.id.access_item_title_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.access_item_title_text_view);
        if (textView != null) {
            missingViewId = R.id.arrow_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.arrow_image_view);
            if (imageView != null) {
                missingViewId = R.id.expiration_date_text_view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.expiration_date_text_view);
                if (textView2 != null) {
                    missingViewId = R.id.item_icon_container;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflateView, R.id.item_icon_container);
                    if (shapeableImageView != null) {
                        missingViewId = R.id.middle_horizontal_guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflateView, R.id.middle_horizontal_guideline);
                        // The arrow image and guideline must exist, but only the root, title,
                        // expiration text and icon go into the binding.
                        if (guideline != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                            AccessItemLayoutBinding accessItemLayoutBinding = new AccessItemLayoutBinding(constraintLayout, textView, textView2, shapeableImageView);
                            // The holder's callback maps an adapter position to that item's id
                            // before invoking onItemClick.
                            return new AccessKeyViewHolder(accessItemLayoutBinding, position -> onItemClick.invoke(((AccessKeyItem) getItem(position)).id));
                        }
                    }
                }
            }
        }
        resourceId = missingViewId;
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(resourceId)));
    }

    /**
     * The listener is set on attach and cleared on detach, so only attached rows react to clicks.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AccessKeyViewHolder itemViewHolder = (AccessKeyViewHolder) holder;
        itemViewHolder.binding.root.setOnClickListener(view -> itemViewHolder.click());
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ConstraintLayout) ((AccessKeyViewHolder) holder).binding.root).setOnClickListener(null);
    }

    public static final class AccessKeyDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        public static final AccessKeyDiffCallback instance = new AccessKeyDiffCallback();

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            AccessKeyItem oldItem = (AccessKeyItem) obj;
            AccessKeyItem newItem = (AccessKeyItem) obj2;
            // Title is compared null-safely, but status is dereferenced via equals, so every item
            // needs a non-null status.
            if (Intrinsics.areEqual(newItem.title, oldItem.title) && newItem.status.equals(oldItem.status) && newItem.statusColor == oldItem.statusColor) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            AccessKeyItem oldItem = (AccessKeyItem) obj;
            AccessKeyItem newItem = (AccessKeyItem) obj2;
            // Rows match on id alone; a renamed item with the same id is the same row, and its
            // contents are then compared.
            return newItem.id == oldItem.id;
        }

        /**
         * Returns null when the title changed or status and colour are unchanged. That leaves the payload list empty,
         * which onBindViewHolder treats as a full rebind.
         */
        @Override
        public final Object getChangePayload(Object obj, Object obj2) {
            AccessKeyItem oldItem = (AccessKeyItem) obj;
            AccessKeyItem newItem = (AccessKeyItem) obj2;
            // Example: with the same title, status "Active" to "Expired" and colour unchanged, the
            // status payload is returned; with the same title and status but a new colour, the
            // payload is returned too.
            if (!Intrinsics.areEqual(oldItem.title, newItem.title) || oldItem.status.equals(newItem.status) && oldItem.statusColor == newItem.statusColor) {
                return null;
            }
            return "AccessKeyItem::status";
        }
    }
}
