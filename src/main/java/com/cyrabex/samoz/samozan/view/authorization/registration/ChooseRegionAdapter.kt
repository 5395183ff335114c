/*
 * Shows a searchable, single-choice list of regions mixed with letter headers. items holds the
 * full list and shownItems holds the rows on screen; filter rebuilds shownItems from items, and
 * every bind reads shownItems. A tap on an enabled region marks only that region as selected in
 * both lists, calls SelectionAction.onSelection, and redraws all rows. Disabled regions are
 * greyed, show the current marker and ignore taps.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

import java.util.Locale

class ChooseRegionAdapter(
    var items: ArrayList<RegionItem>,
    val context: Context,
    val selectionAction: SelectionAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var shownItems = ArrayList<RegionItem>()
    private var filterText = ""

    init {
        shownItems.addAll(items)
    }

    override fun getItemViewType(position: Int): Int {
        return shownItems[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 inflates a region row; any other type gets the letter header layout.
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.region_item, parent, false)
            return ViewHolderRegion(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.lettet_item, parent, false)
            return ViewHolderLetter(view)
        }
    }

    override fun getItemCount(): Int {
        return shownItems.size
    }

    override fun onBindViewHolder(holderr: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            var holder = holderr as ViewHolderRegion
            holder.text.text = shownItems[position].region.name
            holder.radioButton.setCheckedState(shownItems[position].isSelected)
            if (shownItems[position].isDisabled) {
                holder.text.setTextColor(ContextCompat.getColor(context, R.color.grayTabTitles))
                holder.current.visibility = View.VISIBLE
                // A recycled holder may still carry the listener of a selectable region
                holder.itemView.setOnClickListener(null)
            } else {
                holder.current.visibility = View.GONE
                holder.text.setTextColor(ContextCompat.getColor(context, R.color.grayPartnerName))
                // The listener keeps the position from this bind, which stays correct because
                // notifyDataSetChanged after each tap or filter rebinds every row.
                holder.itemView.setOnClickListener {
                    (0 until shownItems.size).forEach {
                        shownItems[it].isSelected = it == position
                    }
                    (0 until items.size).forEach {
                        // Matched by id, not index, because after filtering a row's place in
                        // shownItems differs from its place in items; the only match at shown
                        // position 0 may sit at index 40 in items.
                        items[it].isSelected = items[it].region.id == shownItems[position].region.id
                    }
                    selectionAction.onSelection()
                    notifyDataSetChanged()
                }
            }
        } else {
            var holder = holderr as ViewHolderLetter
            holder.text.text = shownItems[position].region.name
        }

    }

    fun filter(text: String) {
        val filterText = text.lowercase(Locale.getDefault())
        shownItems.clear()
        if (filterText.isEmpty()) {
            shownItems.addAll(items)
        } else {
            // Letter headers (type 2) are left out of filtered results
            shownItems.addAll(items.filter {
                // Case-insensitive substring match, so typing "ros" finds "Rostov Oblast".
                it.region.name.lowercase(Locale.getDefault())
                    .contains(filterText) && it.type != 2
            })
        }

        notifyDataSetChanged()
    }

    interface SelectionAction {
        fun onSelection()
    }
}
