/*
 * Shows HistoryItem rows in a RecyclerView. Each row inflates history_item, and its holder binds
 * the item at that position. A list passed to submitList is diffed against the previous one on
 * equality alone.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.cyrabex.samoz.samozan.R

/**
 * The rows of the registration history, in the order they are given.
 */
class HistoryAdapter : ListAdapter<HistoryItem, HistoryViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.history_item, parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<HistoryItem>() {
        /**
         * Identity and content are both plain equality, so an item equal to no old one counts as
         * new: a changed row is removed and inserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
    }
}
