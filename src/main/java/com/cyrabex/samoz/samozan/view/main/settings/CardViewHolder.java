/*
 * Row holder for one payment card that keeps the item's view binding so the adapter can reach its
 * child views when filling the row.
 */
package com.cyrabex.samoz.samozan.view.main.settings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemPaymentCardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ItemPaymentCardBinding binding;

    public CardViewHolder(ItemPaymentCardBinding accessItemLayoutBinding) {
        super((ConstraintLayout) accessItemLayoutBinding.root);
        this.binding = accessItemLayoutBinding;
    }
}
