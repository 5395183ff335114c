/*
 * Shows the user's payment cards in a RecyclerView list, diffing submitted lists by card id and
 * inflating each row from the item_payment_card layout. Each row shows text derived from the
 * card's masked number and a remove button whose click hands that row's card to the owning
 * CardsActivity through onCardSelected. The default-card checkbox is hidden and disabled on every
 * bind.
 */
package com.cyrabex.samoz.samozan.view.main.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;

import unnamed.ItemPaymentCardBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.server.model.PaymentBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtils;

public final class CardsAdapter extends ListAdapter {
    public final CardsActivity listener;
    /**
     * Shared by all adapter instances; items are cast to PaymentBinding, so a list holding any
     * other type fails with ClassCastException during diffing.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            PaymentBinding paymentBindingResponse = (PaymentBinding) oldItem;
            PaymentBinding paymentBindingResponse2 = (PaymentBinding) newItem;
            // Only id and default flag are compared, so a row is rebound when its default status
            // flips but not when some other field changes under the same id; e.g. id 7 going from
            // default false to true returns false here and triggers a rebind.
            return paymentBindingResponse.getId() == paymentBindingResponse2.getId() && paymentBindingResponse.getDefaultBinding() == paymentBindingResponse2.getDefaultBinding();
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            PaymentBinding paymentBindingResponse = (PaymentBinding) oldItem;
            PaymentBinding paymentBindingResponse2 = (PaymentBinding) newItem;
            // Identity is the card id alone, so entries with equal ids count as the same row and
            // moves are detected by id.
            return paymentBindingResponse.getId() == paymentBindingResponse2.getId();
        }
    };

    public CardsAdapter(CardsActivity cardsActivity) {
        super(diffCallback);
        this.listener = cardsActivity;
    }

    // Binds the item views by id and fails if the layout lacks one of them
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_card, viewGroup, false);
        // missingId is advanced before each lookup so that it names the first absent view; e.g. if
        // card_text is absent, the message ends with card_text's resource name.
        int missingId = R.id.card_picture;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.card_picture) != null) {
            missingId = R.id.card_text;
            TextView cardText = (TextView) ViewBindings.findChildViewById(view, R.id.card_text);
            if (cardText != null) {
                missingId = R.id.default_card_indicator;
                CheckBox defaultCardIndicator = (CheckBox) ViewBindings.findChildViewById(view, R.id.default_card_indicator);
                if (defaultCardIndicator != null) {
                    missingId = R.id.remove_card_view;
                    MaterialButton removeCardView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.remove_card_view);
                    if (removeCardView != null) {
                        // The root is cast to ConstraintLayout, which CardViewHolder's constructor
                        // also requires.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemPaymentCardBinding binding = new ItemPaymentCardBinding(root, cardText, defaultCardIndicator, removeCardView);
                        return new CardViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PaymentBinding paymentBindingResponse = (PaymentBinding) item;
        CardsActivity cardsActivity = this.listener;
        Intrinsics.checkNotNullParameter(cardsActivity, "listener");
        // This cast holds because onCreateViewHolder returns only CardViewHolder instances.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        ItemPaymentCardBinding accessItemLayoutBinding = cardViewHolder.binding;
        TextView textView = (TextView) accessItemLayoutBinding.textView;
        CheckBox checkBox = (CheckBox) accessItemLayoutBinding.checkBox;
        String maskedPan = paymentBindingResponse.getMaskedPan();
        textView.setText(CommonUtils.cardBrand(maskedPan));
        ((MaterialButton) accessItemLayoutBinding.button).setOnClickListener(v -> cardsActivity.onCardSelected(paymentBindingResponse));
        // 8 is View.GONE, so the checkbox takes no space in the row.
        checkBox.setVisibility(8);
        checkBox.setEnabled(false);
    }

    /**
     * Callback contract for a card chosen from a row; it receives the bound PaymentBinding.
     */
    public interface CardSelectListener {
        void onCardSelected(PaymentBinding paymentBindingResponse);
    }
}
