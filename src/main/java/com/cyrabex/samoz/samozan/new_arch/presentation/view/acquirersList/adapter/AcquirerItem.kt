/*
 * Renders one AcquirerInfo as a row in a FastAdapter list. FastAdapter builds the ViewHolder from
 * the item_acquirer layout. bindView fills in the name and tariff text, and it shows a status
 * badge only for statuses other than AVAILABLE, taking the badge's text, color and background from
 * resource ids on the status. unbindView clears the texts when the row is recycled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import android.widget.TextView

/**
 * Each access calls findViewById again, so every use inside bindView repeats the lookup.
 */
private val View.tv_acquirer_name: TextView get() = findViewById(R.id.tv_acquirer_name)
private val View.tv_acquirer_status: TextView get() = findViewById(R.id.tv_acquirer_status)
private val View.tv_acquirers_description: TextView get() = findViewById(R.id.tv_acquirers_description)

class AcquirerItem(val acquirerInfo: AcquirerInfo) : AbstractItem<AcquirerItem.ViewHolder>() {

    // Returning the layout id as the view type puts every AcquirerItem in one shared view type.
    override val type: Int
        get() = R.layout.item_acquirer

    override val layoutRes: Int
        get() = R.layout.item_acquirer

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<AcquirerItem>(itemView) {

        override fun bindView(item: AcquirerItem, payloads: List<Any>) {
            itemView.tv_acquirer_name.text = item.acquirerInfo.name
            itemView.tv_acquirers_description.text = item.acquirerInfo.tariffInfo

            // Visibility is set on every bind, not just inside the branch, so a recycled row that
            // showed a badge hides it again when its new item is AVAILABLE.
            itemView.tv_acquirer_status.isVisible = item.acquirerInfo.status != AcquirerStatus.AVAILABLE
            if (item.acquirerInfo.status != AcquirerStatus.AVAILABLE) {
                itemView.tv_acquirer_status.text = itemView.tv_acquirer_status.resources.getString(item.acquirerInfo.status.statusStringId)
                itemView.tv_acquirer_status.setTextColor(
                    ContextCompat.getColor(
                        itemView.tv_acquirer_status.context,
                        item.acquirerInfo.status.statusTextColorId
                    )
                )
                itemView.tv_acquirer_status.background = ContextCompat.getDrawable(
                    itemView.tv_acquirer_status.context,
                    item.acquirerInfo.status.statusBackgroundId
                )
            }
        }

        /**
         * Color and background stay as they are, because they only show while the badge is
         * visible, and bindView sets them again first.
         */
        override fun unbindView(item: AcquirerItem) {
            itemView.tv_acquirer_name.text = null
            itemView.tv_acquirers_description.text = null
            itemView.tv_acquirer_status.text = null
        }
    }
}
