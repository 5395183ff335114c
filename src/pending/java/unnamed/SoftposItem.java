/*
 * List item for one SoftPOS service in a selectable recycler list. SoftposItem holds the service
 * and an identifier derived from the service id's hash. SoftposViewHolder fills the row views on
 * bind and clears them on unbind. CheckChangedHandler keeps at most one installed row selected
 * when a row is tapped and reports the new choice. UrlClickHandler passes the service's product
 * URL to a callback when the print button is tapped. The checkbox mirrors the item view's selected
 * flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.gnivts.selfemployed.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoftposItem extends BaseListItem {
    public final int layoutResId;
    /**
     * Source of every value the row shows; the constructor requires it to be non-null.
     */
    public final SoftposService service;
    /**
     * The layout resource id doubles as the view type, so every row of this class shares one type.
     */
    public final int type;
    public long identifier;

    public SoftposItem(SoftposService softposService) {
        super();
        Intrinsics.checkNotNullParameter(softposService, "service");
        this.service = softposService;
        this.type = R.layout.softpos_application_recycler_item;
        this.layoutResId = R.layout.softpos_application_recycler_item;
        // The id's hashCode is widened to long, so services whose ids have equal hashes get the
        // same identifier; setIdentifier can replace it.
        this.identifier = this.service.id.hashCode();
    }

    @Override
    public final long getIdentifier() {
        return this.identifier;
    }

    @Override
    public final void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view) {
        // Binds the given view into a new binding, which the holder keeps for all later binds.
        return new SoftposViewHolder(SoftposBinding.bind(view));
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutResId;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    public static final class SoftposViewHolder extends ItemHolders.BaseItemHolder {
        public final SoftposBinding binding;

        public SoftposViewHolder(SoftposBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
            this.binding = binding;
        }

        @Override
        public final void bindView(AdapterItem item, List list) {
            SoftposItem softposItem = (SoftposItem) item;
            // Payloads are only null-checked; every bind refreshes all views in full.
            Intrinsics.checkNotNullParameter(list, "payloads");
            SoftposBinding softposBinding = binding;
            View view = softposBinding.root;
            MaterialCheckBox materialCheckBox = softposBinding.checkBox;
            Context context = view.getContext();
            TextView textView = softposBinding.nameText;
            SoftposService softposService = softposItem.service;
            String name = softposService.name;
            boolean installed = softposService.isInstalled;
            textView.setText(name);
            softposBinding.innText.setText(context.getString(R.string.inn_with_mask_text, new Object[]{softposService.inn}));
            // 0 and 8 are View.VISIBLE and View.GONE. The print button shows only for an http or
            // https productUrl, so a null, empty or other-scheme value hides it.
            softposBinding.printButton.setVisibility(URLUtil.isNetworkUrl(softposService.productUrl) ? 0 : 8);
            View holderView = this.itemView;
            // The checkbox shows the holder view's selected flag, not the item's own selected
            // field.
            materialCheckBox.setChecked(holderView.isSelected());
            // Installed services show the badge and the checkbox, and uninstalled ones hide both,
            // so only installed rows can display a check.
            softposBinding.installedBadge.setVisibility(installed ? 0 : 8);
            materialCheckBox.setVisibility(!installed ? 8 : 0);
            // The image address is built from the service id and imageId, and the picture is
            // cropped to a circle. into replaces any earlier request on that ImageView, so a
            // recycled row does not receive the old picture.
            com.bumptech.glide.Glide.with(holderView).load(StringConcat.concat("https://lknpd.nalog.ru/api/v1/soft-pos/config/", softposService.id, "/", softposService.imageId, "/print")).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(softposBinding.imageView);
        }

        @Override
        public final void unbindView(AdapterItem item) {
            SoftposItem softposItem = (SoftposItem) item;
            SoftposBinding softposBinding = binding;
            // Resets every view that bind sets to an empty, hidden or unchecked state, and puts
            // back the ic_softpos_unknown drawable, so a recycled holder shows nothing stale
            // before its next bind.
            softposBinding.nameText.setText(null);
            softposBinding.innText.setText(null);
            softposBinding.printButton.setVisibility(8);
            softposBinding.checkBox.setChecked(false);
            softposBinding.installedBadge.setVisibility(8);
            softposBinding.imageView.setImageResource(R.drawable.ic_softpos_unknown);
        }
    }

    public static final class CheckChangedHandler extends ViewHolderBase {
        /**
         * Receives the tapped item and TRUE after a selection change; this class never passes
         * FALSE.
         */
        public final Function2<SoftposItem, Boolean, Unit> checkedCallback;

        public CheckChangedHandler(Function2<? super SoftposItem, ? super Boolean, Unit> callback) {
            this.checkedCallback = (Function2<SoftposItem, Boolean, Unit>) callback;
        }

        @Override
        public final View getClickableView(RecyclerView.ViewHolder viewHolder) {
            // The whole row is the click target for this item's holders; any other holder type
            // gets null.
            if (viewHolder instanceof SoftposViewHolder) {
                return viewHolder.itemView;
            }
            return null;
        }

        @Override
        public final void onClickWithPosition(View view, int i, ItemHolders holders, AdapterItem clickedItem) {
            SoftposItem softposItem = (SoftposItem) clickedItem;
            // A tap on an uninstalled service or on the row that is already selected does nothing.
            if (softposItem.service.isInstalled && !softposItem.selected) {
                // The ItemSelection extension must be registered on the adapter, because
                // checkNotNull throws otherwise.
                AdapterExtension extension = (AdapterExtension) holders.extensions.get(ItemSelection.class);
                Intrinsics.checkNotNull(extension);
                ItemSelection selection = (ItemSelection) extension;
                ItemHolders adapter = selection.adapter;
                // Scans every position from 0 to itemCount - 1. For example, with 5 items of which
                // item 3 is selected, selectedPositions ends as [3].
                IndexRange range = RangeUtils.until(0, adapter.itemCount);
                SelectionList<Integer> selectedPositions = new SelectionList<>(0);
                Iterator it = range.iterator();
                // collect the positions of the currently selected items
                while (true) {
                    // A position counts when its item is selected.
                    boolean hasNext = ((IndexIterator) it).hasNext;
                    Integer selectedPosition = null;
                    if (!hasNext) {
                        break;
                    }
                    int nextInt = ((IndexIterator) it).nextInt();
                    Integer valueOf = Integer.valueOf(nextInt);
                    AdapterItem candidate = adapter.getItemAt(nextInt);
                    // An item that is not a BaseListItem never counts as selected.
                    if (candidate instanceof BaseListItem && ((BaseListItem) candidate).selected) {
                        selectedPosition = valueOf;
                    }
                    if (selectedPosition != null) {
                        selectedPositions.add(selectedPosition);
                    }
                }
                if (!selectedPositions.isEmpty()) {
                    // Only the first collected position gets a change notification for one item,
                    // so its row redraws after the deselect.
                    int intValue = ((Number) selectedPositions.new IntListIterator().next()).intValue();
                    adapter.deselect(new ItemLookupCallback(selection), false);
                    adapter.collapse();
                    holders.adapterHelper.notifyItemRangeChanged(intValue, 1, null);
                }
                // Resolves the tapped position to its item and provider. If either is missing, no
                // selection is made, but the callback below still fires.
                ItemHolders.ItemLookup lookup = selection.adapter.findPosition(i);
                AdapterItem item = lookup.item;
                if (item != null) {
                    ItemProvider provider = lookup.provider;
                    if (provider != null) {
                        selection.select(provider, item, i, false, false);
                    }
                }
                // Fires after the old selection is cleared and the new row is selected.
                this.checkedCallback.invoke(softposItem, Boolean.TRUE);
                return;
            }
        }
    }

    public static final class UrlClickHandler extends ViewHolderBase {
        public final Function1<String, Unit> urlCallback;

        public UrlClickHandler(Function1<? super String, Unit> callback) {
            this.urlCallback = (Function1<String, Unit>) callback;
        }

        @Override
        public final View getClickableView(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof SoftposViewHolder) {
                // Binding the item view again reaches the print button, so only that button, not
                // the whole row, triggers the URL callback.
                return SoftposBinding.bind(viewHolder.itemView).printButton;
            }
            return null;
        }

        @Override
        public final void onClickWithPosition(View view, int i, ItemHolders holders, AdapterItem item) {
            // Passes productUrl unchanged; bindView shows this button only when it is an http or
            // https URL.
            this.urlCallback.invoke(((SoftposItem) item).service.productUrl);
        }
    }
}
