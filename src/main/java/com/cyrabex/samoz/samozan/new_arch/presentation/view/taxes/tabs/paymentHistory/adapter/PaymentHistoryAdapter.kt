/*
 * Shows payment history rows in a RecyclerView. Each row is inflated from item_payment_history and
 * filled by its view holder. When a new list is submitted, ListAdapter diffs it against the old
 * one on a background thread using DiffCallback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.cyrabex.samoz.samozan.R

/**
 * The payment history rows; a row keeps its place in the list by its uuid.
 */
class PaymentHistoryAdapter : ListAdapter<PaymentHistoryItem, PaymentHistoryViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder =
        PaymentHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment_history, parent, false)
        )

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows with the same uuid count as one row that moved or changed, and such a row is rebound
     * only when equals says the two items differ.
     */
    private object DiffCallback : DiffUtil.ItemCallback<PaymentHistoryItem>() {
        override fun areItemsTheSame(oldItem: PaymentHistoryItem, newItem: PaymentHistoryItem) =
            oldItem.uuid == newItem.uuid

        override fun areContentsTheSame(oldItem: PaymentHistoryItem, newItem: PaymentHistoryItem) =
            oldItem == newItem
    }
}
