/*
 * Feeds a RecyclerView with bill rows: it keeps its own list of SellService items, inflates
 * bill_position_item for each new holder and binds each row by its index.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.SellService

class BillPositionsAdapter : RecyclerView.Adapter<BillPositionViewHolder>() {
    private val positions = ArrayList<SellService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPositionViewHolder =
            BillPositionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bill_position_item, parent, false))

    override fun onBindViewHolder(holder: BillPositionViewHolder, position: Int) {
        holder.bindPosition(positions[position], position)
    }

    override fun getItemCount(): Int = positions.size

    /**
     * Replaces the whole list and redraws every row, so an empty list empties the view. Only
     * references are copied into the adapter's own list, so later changes to the caller's list
     * show only after another call.
     */
    fun setupPositions(newPositions: List<SellService>) {
        positions.clear()
        positions.addAll(newPositions)
        notifyDataSetChanged()
    }

}
