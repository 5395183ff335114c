/*
 * Shows one acquirer in a list as a row with its name, tariff and a status badge. The item reports
 * its layout, view type and an identifier taken from the acquirer id. createViewHolder checks the
 * inflated layout for every required view and wraps the found views in an AccessItemLayoutBinding
 * held by AcquirerViewHolder. The holder fills all fields on a full bind, redraws only the badge
 * when a partial bind carries the status-changed payload, and clears the row on unbind.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerStatusResponse;
import com.gnivts.selfemployed.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AcquirerItem extends AbstractItem {

    public final AcquirerInfoResponse acquirerInfo;
    /**
     * Layout and view type share the same layout id, so every acquirer row counts as a single view
     * type.
     */
    public final int layoutRes;
    public final int itemType;

    public AcquirerItem(AcquirerInfoResponse acquirerInfo) {
        Intrinsics.checkNotNullParameter(acquirerInfo, "acquirerInfo");
        this.acquirerInfo = acquirerInfo;
        this.layoutRes = R.layout.item_acquirer;
        this.itemType = R.layout.item_acquirer;
    }

    @Override
    public long getIdentifier() {
        // The id's hashCode is widened to long, so two different ids with equal hashes get the
        // same identifier.
        return acquirerInfo.getId().hashCode();
    }

    /**
     * Does nothing, so the identifier always follows the acquirer id.
     */
    @Override
    public void setIdentifier(long j) {
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getType() {
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        // Each lookup first stores its id in i, so when a view is missing the exception names
        // exactly that view. The two image views are only checked for presence and are not kept in
        // the binding.
        View view2 = view;
        int i = R.id.iv_acquirer_arrow;
        if (((ImageView) ViewBindings.findChildViewById(view2, R.id.iv_acquirer_arrow)) != null) {
            i = R.id.iv_acquirer_image;
            if (((ImageView) ViewBindings.findChildViewById(view2, R.id.iv_acquirer_image)) != null) {
                i = R.id.tv_acquirer_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_acquirer_name);
                if (textView != null) {
                    i = R.id.tv_acquirer_status;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_acquirer_status);
                    if (textView2 != null) {
                        i = R.id.tv_acquirers_description;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_acquirers_description);
                        if (textView3 != null) {
                            return new AcquirerViewHolder(new AccessItemLayoutBinding((ConstraintLayout) view2, textView, textView2, textView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static final class AcquirerViewHolder extends ItemListAdapter.BaseItemHolder {

        public final AccessItemLayoutBinding binding;
        /**
         * Icons for the BINDED and PROCESSING badges; each is created on first use and then reused
         * by this holder.
         */
        public final Lazy connectedIconLazy;
        public final Lazy processingIconLazy;

        public AcquirerViewHolder(AccessItemLayoutBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            this.connectedIconLazy = kotlin.LazyKt.lazy(new ScreenValueSupplier(5, this));
            this.processingIconLazy = kotlin.LazyKt.lazy(new SwitchProvider(2, this));
        }

        @Override
        public void onBindPayloads(AdapterItem flexible, List payloads) {
            AcquirerItem acquirerItem = (AcquirerItem) flexible;
            AcquirerInfoResponse acquirerInfo = acquirerItem.acquirerInfo;
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // An empty payload list means a full bind, which sets the name, the tariff and the
            // badge.
            boolean zIsEmpty = payloads.isEmpty();
            AccessItemLayoutBinding accessItemLayoutBinding = this.binding;
            if (zIsEmpty) {
                ((TextView) accessItemLayoutBinding.nameView).setText(acquirerInfo.getName());
                ((TextView) accessItemLayoutBinding.descriptionView).setText(acquirerInfo.getTariff());
                bindStatus(accessItemLayoutBinding, acquirerItem);
                return;
            }
            Iterable iterable = (Iterable) payloads;
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return;
            }
            // A partial bind reacts only to the status-changed marker string: it redraws the badge
            // once and stops. Any other payload leaves the row as it is.
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next(), "AcquirerItem::STATUS_CHANGED_PAYLOAD")) {
                    bindStatus(accessItemLayoutBinding, acquirerItem);
                    return;
                }
            }
        }

        @Override
        public void unbindViewHolder(AdapterItem flexible) {
            // Resets every text, removes the badge background and hides the badge (8 is
            // View.GONE), so a recycled holder shows nothing stale.
            AccessItemLayoutBinding accessItemLayoutBinding = this.binding;
            ((TextView) accessItemLayoutBinding.nameView).setText((CharSequence) null);
            ((TextView) accessItemLayoutBinding.descriptionView).setText((CharSequence) null);
            TextView textView = (TextView) accessItemLayoutBinding.statusView;
            textView.setText((CharSequence) null);
            textView.setBackground(null);
            textView.setVisibility(8);
        }

        /**
         * Maps the status to a (text, colour, icon) triple. AVAILABLE gives all nulls, which hides
         * the badge. PROCESSING gives the in-progress text with the theme's colorHint and the
         * processing icon. BINDED gives the connected text with colorOnPrimary and the connected
         * icon.
         */
        public final void bindStatus(AccessItemLayoutBinding binding, AcquirerItem item) {
            Triple triple;
            Context context = ((ConstraintLayout) binding.root).getContext();
            AcquirerStatusResponse status = item.acquirerInfo.getStatus();
            switch (status) {
                case AVAILABLE:
                    triple = new Triple(null, null, null);
                    break;
                case PROCESSING: {
                    String string2 = context.getString(R.string.in_progress_text);
                    triple = new Triple(string2, Integer.valueOf(ThemeResolver.resolveAttribute(R.attr.colorHint, context).data), this.processingIconLazy.getValue());
                    break;
                }
                case BINDED: {
                    String string3 = context.getString(R.string.connected_text);
                    triple = new Triple(string3, Integer.valueOf(ThemeResolver.resolveAttribute(R.attr.colorOnPrimary, context).data), this.connectedIconLazy.getValue());
                    break;
                }
                default:
                    // Reached by any status value not handled above, raising Kotlin's
                    // exhaustive-when error.
                    throw new NoWhenBranchMatchedException();
            }
            String str = (String) triple.getFirst();
            Number number2 = (Number) triple.getSecond();
            Drawable drawable2 = (Drawable) triple.getThird();
            TextView textView = (TextView) binding.statusView;
            // The badge is visible (0) only when there is text, otherwise gone (8).
            textView.setVisibility(str != null ? 0 : 8);
            textView.setText(str);
            // Colour and background are applied only when present. For AVAILABLE they keep their
            // earlier values, which stay out of sight because the badge is hidden.
            if (number2 != null) {
                textView.setTextColor(number2.intValue());
            }
            if (drawable2 != null) {
                // reads the shared view map, as the compat background setter does
                WeakHashMap<View, ViewAnimation> animators = ViewSupport.animators;
                textView.setBackground(drawable2);
            }
        }
    }
}
