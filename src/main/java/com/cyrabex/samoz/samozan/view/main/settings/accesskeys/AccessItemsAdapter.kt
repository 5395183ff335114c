/*
 * Shows a list of access items in a RecyclerView and styles each row by whether its item is
 * active. setupItems replaces the whole backing list and redraws every row. onBindViewHolder
 * passes each item to its holder, which sets the icon background, a date line and the title. Row
 * taps go to the active or the inactive callback of the listener given to the constructor.
 */
package com.cyrabex.samoz.samozan.view.main.settings.accesskeys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PublicAccessItem
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import kotlinx.android.extensions.LayoutContainer

class AccessItemsAdapter(private val listener: AccessItemClickListener) :
    RecyclerView.Adapter<AccessItemsAdapter.AccessItemViewHolder>() {

    /**
     * Which callback fires depends on the item's isActive value at the time the row was bound.
     */
    interface AccessItemClickListener {
        fun onActiveItemClick(item: PublicAccessItem)
        fun onInactiveItemClick(item: PublicAccessItem)
    }

    /**
     * The adapter keeps its own list, and only setupItems changes it, so later edits to the
     * caller's list never show up here.
     */
    private val accessItems: MutableList<PublicAccessItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.access_item_layout, parent, false)
        return AccessItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccessItemViewHolder, position: Int) {
        holder.bindItem(accessItems[position])
    }

    override fun getItemCount(): Int = accessItems.size

    fun setupItems(items: List<PublicAccessItem>) {
        accessItems.clear()
        accessItems.addAll(items)
        // No diff is computed, so every row is rebound; an empty list leaves zero rows.
        notifyDataSetChanged()
    }

    inner class AccessItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Each getter calls findViewById on every access instead of caching the view.
         */
        private val access_item_title_text_view: TextView get() = containerView.findViewById(R.id.access_item_title_text_view)
        private val expiration_date_text_view: TextView get() = containerView.findViewById(R.id.expiration_date_text_view)
        private val item_icon_container: View get() = containerView.findViewById(R.id.item_icon_container)

        fun bindItem(item: PublicAccessItem) {
            if (item.isActive) {
                item_icon_container.background =
                    ContextCompat.getDrawable(containerView.context, R.drawable.active_item_icon_background)
                // An active item shows its availableTo date, or the unlimited text when that date
                // is null.
                if (item.availableTo != null) {
                    expiration_date_text_view.text = containerView.context.getString(R.string.active_time_text_formatted)
                        .format(DateHelper.formatZonedDateTimeToDayMonthYear(item.availableTo))
                } else {
                    expiration_date_text_view.text =
                        containerView.context.getString(R.string.expiration_unlimited)
                }
                // The click listener is replaced on each bind, so a recycled row reports the item
                // it shows now, not an earlier one.
                containerView.setOnClickListener {
                    listener.onActiveItemClick(item)
                }
            } else {
                item_icon_container.background =
                    ContextCompat.getDrawable(containerView.context, R.drawable.annulled_item_icon_background)
                // An inactive item shows annulledAt first and falls back to availableTo. With
                // neither date the text is cleared, so a recycled row keeps no stale date.
                if (item.annulledAt != null) {
                    expiration_date_text_view.text = containerView.context.getString(R.string.annul_time_text_formatted)
                        .format(DateHelper.formatZonedDateTimeToDayMonthYear(item.annulledAt))
                } else if (item.availableTo != null) {
                    expiration_date_text_view.text = containerView.context.getString(R.string.annul_time_text_formatted)
                        .format(DateHelper.formatZonedDateTimeToDayMonthYear(item.availableTo))
                } else {
                    expiration_date_text_view.text = ""
                }
                containerView.setOnClickListener {
                    listener.onInactiveItemClick(item)
                }
            }
            // The title is set the same way in both branches.
            access_item_title_text_view.text = item.accessName
        }
    }

}
