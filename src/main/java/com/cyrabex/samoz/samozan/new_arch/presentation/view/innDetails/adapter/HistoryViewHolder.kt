/*
 * Fills one history row view from a HistoryItem by writing its date and name into two TextViews of
 * the item layout.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: HistoryItem) {
        with(itemView) {
            // Both views are looked up again on every bind, so the item layout must contain both
            // ids.
            findViewById<TextView>(R.id.date_history).text = item.date
            findViewById<TextView>(R.id.date_authority).text = item.name
        }
    }
}
