/*
 * Binds one tax card whose root is itself a MaterialCardView, exposing a header, an amount and a
 * button. There are no inflate methods, so the card is bound only from an existing view;
 * FragmentTaxesBinding does this for both of its card views.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the views of R.layout.layout_tax_card (one tax card of the taxes screen), each found by its id.
 */
public final class LayoutTaxCardBinding implements ViewBinding {
    /**
     * This is the root itself and is returned by getRoot; there is no separate rootView field.
     */
    public final MaterialCardView card;
    public final TextView header;
    public final TextView amount;
    public final MaterialButton button;

    private LayoutTaxCardBinding(MaterialCardView card, TextView header, TextView amount, MaterialButton button) {
        this.card = card;
        this.header = header;
        this.amount = amount;
        this.button = button;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }

    public static LayoutTaxCardBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.header;
            // The three lookups run in this order, so when more than one child is missing, the
            // message names the earliest.
            TextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(view, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            // Fails with ClassCastException if the card view is not a MaterialCardView, but only
            // after all three children have been found.
            return new LayoutTaxCardBinding((MaterialCardView) view, header, amount, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
