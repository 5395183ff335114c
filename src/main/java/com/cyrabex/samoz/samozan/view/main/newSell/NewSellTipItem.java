/*
 * Shows a ServiceErrorMessage as a FastAdapter list item: a card with two text views.
 * getViewHolder builds the view binding from the inflated layout, bindView fills one or both texts
 * depending on the message subtype, and unbindView clears them before the holder is reused. The
 * item identifier starts from the message's hashCode.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.NewSellDoubleTipBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class NewSellTipItem extends AbstractItem<NewSellTipItem.TipViewHolder> {
    public final ServiceErrorMessage viewState;
    /**
     * Layout and view type are the same resource id, so all tip items share one view type and
     * their holders can be recycled for one another.
     */
    public final int layoutId;
    public final int viewType;
    public long identifier;

    public NewSellTipItem(ServiceErrorMessage viewState) {
        super();
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.viewState = viewState;
        this.layoutId = R.layout.new_sell_double_tip;
        this.viewType = R.layout.new_sell_double_tip;
        // The id depends on how ServiceErrorMessage hashes; setIdentifier can replace it later.
        this.identifier = viewState.hashCode();
    }

    @Override
    public final long getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int getType() {
        return this.viewType;
    }

    @Override
    public final void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public final TipViewHolder getViewHolder(View view) {
        // layoutRes holds the id being looked up, so if a child is missing the exception names
        // that one, e.g. name_tip when inn_tip was found but name_tip was not.
        int layoutRes = R.id.inn_tip;
        TextView innTip = (TextView)ViewBindings.findChildViewById(view, layoutRes);
        if (innTip != null) {
            layoutRes = R.id.name_tip;
            TextView nameTip = (TextView)ViewBindings.findChildViewById(view, layoutRes);
            if (nameTip != null) {
                // The root view is cast to MaterialCardView, so the layout's root must be that
                // card.
                MaterialCardView card = (MaterialCardView)view;
                NewSellDoubleTipBinding binding = new NewSellDoubleTipBinding(card, innTip, nameTip);
                return new TipViewHolder(binding);
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(layoutRes));
        throw new NullPointerException(message);
    }

    public static final class TipViewHolder extends FastAdapter.ViewHolder<NewSellTipItem> {
        public final NewSellDoubleTipBinding binding;

        public TipViewHolder(NewSellDoubleTipBinding binding) {
            super((MaterialCardView)binding.root);
            this.binding = binding;
        }

        @Override
        public final void bindView(NewSellTipItem item, List<?> payloads) {
            ServiceErrorMessage message = item.viewState;
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            NewSellDoubleTipBinding binding;
            // A TipMessage fills only the primary text and hides the secondary view (8 is
            // View.GONE).
            if (message instanceof ServiceErrorMessage.TipMessage) {
                binding = this.binding;
                TextView message2 = (TextView)binding.primaryView;
                String tip = ((ServiceErrorMessage.TipMessage)message).tip;
                message2.setText((CharSequence)tip);
                ((TextView)binding.secondaryView).setVisibility(8);
            } else if (message instanceof ServiceErrorMessage.PairMessage) {
                binding = this.binding;
                TextView primaryText = (TextView)binding.primaryView;
                TextView secondaryText = (TextView)binding.secondaryView;
                ServiceErrorMessage.PairMessage pair = (ServiceErrorMessage.PairMessage)message;
                primaryText.setText((CharSequence)pair.first);
                // 0 is View.VISIBLE; visibility must be reset here because a recycled holder may
                // still be GONE from a TipMessage.
                secondaryText.setVisibility(0);
                secondaryText.setText((CharSequence)pair.second);
            } else {
                // Any other ServiceErrorMessage subtype throws, so a new subtype needs its own
                // branch here.
                throw new NoWhenBranchMatchedException();
            }

        }

        @Override
        public final void unbindView(NewSellTipItem item) {
            // Restores the hidden, empty state so a recycled holder starts without stale text.
            NewSellDoubleTipBinding binding = this.binding;
            ((TextView)binding.secondaryView).setVisibility(8);
            ((TextView)binding.primaryView).setText((CharSequence)null);
            ((TextView)binding.secondaryView).setText((CharSequence)null);
        }
    }
}
