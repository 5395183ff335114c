/*
 * List item for a banner toggle row. It supplies a fixed id and layout, and builds a view holder
 * by finding a checkbox and a title in the inflated card. The holder binds the name and the
 * checked flag. When the adapter sends the selectionChange payload, only the checked flag is
 * applied, so a toggle does not rebind the text.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerControlItem extends AbstractItem {

    public final boolean checked;
    public final int identifier;
    public final int layoutId;
    public final String text;
    public final int typeId;

    public BannerControlItem(String text, int identifier, boolean checked) {
        // A null text fails here, before any field is set.
        Intrinsics.checkNotNullParameter(text, "name");
        this.identifier = identifier;
        this.text = text;
        this.checked = checked;
        // Type and layout share one resource id, so every instance reports the same view type.
        this.layoutId = R.layout.item_banner_control;
        this.typeId = R.layout.item_banner_control;
    }

    @Override
    public final long getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int getType() {
        return this.typeId;
    }

    /**
     * Ignored, because the identifier is fixed at construction and getIdentifier keeps returning
     * it.
     */
    @Override
    public final void setIdentifier(long identifier) {
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view) {
        // missingId tracks the lookup in progress, so the exception names the first view not
        // found. For example, a found checkbox and an absent title give tv_banner_title.
        int missingId = R.id.btn_banner_check;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.btn_banner_check);
        if (materialCheckBox != null) {
            missingId = R.id.tv_banner_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_banner_title);
            if (textView != null) {
                // The root view must be a MaterialCardView; the binding wraps it together with the
                // two children.
                return new BannerControlViewHolder(new BannerControlBinding((MaterialCardView) view, materialCheckBox, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class BannerControlViewHolder extends ItemHolders.BaseItemHolder {

        public final BannerControlBinding binding;

        public BannerControlViewHolder(BannerControlBinding bannerControlBinding) {
            super((MaterialCardView) bannerControlBinding.root);
            this.binding = bannerControlBinding;
        }

        @Override
        public final void onBindPayloads(AdapterItem adapterItem, List list) {
            BannerControlItem bannerControlItem = (BannerControlItem) adapterItem;
            boolean checked = bannerControlItem.checked;
            Intrinsics.checkNotNullParameter(list, "payloads");
            boolean isEmpty = list.isEmpty();
            BannerControlBinding bannerControlBinding = this.binding;
            // An empty payload list means a full bind of both the title and the checkbox.
            if (isEmpty) {
                ((TextView) bannerControlBinding.titleView).setText(bannerControlItem.text);
                ((MaterialCheckBox) bannerControlBinding.checkBox).setChecked(checked);
                return;
            }
            Iterable iterable = list;
            // Otherwise only a selectionChange payload updates the checkbox; any other payload
            // leaves the row unchanged.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next(), "BannerControlItem::selectionChange")) {
                        ((MaterialCheckBox) bannerControlBinding.checkBox).setChecked(checked);
                        return;
                    }
                }
            }
        }

        /**
         * Clears only the title. The checkbox keeps its state until the next bind sets it.
         */
        @Override
        public final void unbindViewHolder(AdapterItem adapterItem) {
            ((TextView) this.binding.titleView).setText(null);
        }
    }
}
