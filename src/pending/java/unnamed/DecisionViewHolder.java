/*
 * Shows a decision item in a card. It sets the title and description, and checks approve or
 * decline in the toggle group from the item's approved flag. setupClickListeners attaches
 * listeners built with this holder to the card and both buttons, and clearClickListeners detaches
 * the card's listener again.
 */
package unnamed;

import android.widget.TextView;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DecisionViewHolder extends XW {

    public final ItemBinding binding;
    public final ActionHandler2 listener;

    /**
     * The root is passed to the superclass cast to MaterialCardView, so the binding's root must be
     * a card.
     */
    public DecisionViewHolder(final ItemBinding binding, final ActionHandler2 listener)
    {
        super((MaterialCardView) binding.root);
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
        this.listener = listener;
    }
    @Override
    public final void setupClickListeners() {
        final ItemBinding binding = this.binding;
        ((MaterialCardView) binding.root).setOnClickListener(new DecisionClickListener(this ,0));
        ((MaterialButton) binding.firstButton).setOnClickListener(new ItemClickListener2(this,1));
        ((MaterialButton) binding.secondButton).setOnClickListener(new DecisionClickListener(this,1));
    }

    @Override
    public final void bindState(final PartnerItem state)
    {
        // Any state other than a Decision fails with IllegalArgumentException, so only decision
        // items may be bound here.
        if (!(state instanceof PartnerItem.Decision)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        else {
            final ItemBinding binding = this.binding;
            ((TextView) binding.titleView).setText(((PartnerItem.Decision) state).title);
            binding.descriptionView.setText(FC.a(0, ((PartnerItem.Decision) state).description));
            final PartnerItem.Decision decision = (PartnerItem.Decision) state;
            // True checks approve and false checks decline, so one toggle is checked after each
            // bind.
            if (decision.approved) {
                ((MaterialButtonToggleGroup) binding.toggleGroup).check(R.id.approve);
            }
            else {
                if (decision.approved) {
                    throw new NoWhenBranchMatchedException();
                }
                ((MaterialButtonToggleGroup) binding.toggleGroup).check(R.id.decline);
            }
        }
    }

    @Override
    public final void clearClickListeners() {
        // The two buttons keep their listeners.
        ItemBinding mb = this.binding;
        ((MaterialCardView)mb.root).setOnClickListener(null);
    }

}
