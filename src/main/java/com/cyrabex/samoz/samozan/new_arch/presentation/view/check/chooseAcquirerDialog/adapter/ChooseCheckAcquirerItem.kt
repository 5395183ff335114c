/*
 * Shows one acquirer as a FastAdapter list row with its name and tariff text, and marks the row's
 * container as selected when the acquirer is checked. Both type and layoutRes return the same
 * layout id, so the adapter treats every such row as one view type. The holder fills the views on
 * bind and clears the texts on unbind.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check.chooseAcquirerDialog.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.ChooseAcquirerInfo
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class ChooseCheckAcquirerItem(val acquirerInfo: ChooseAcquirerInfo) : AbstractItem<ChooseCheckAcquirerItem.ViewHolder>() {


    override val type: Int
        get() = R.layout.item_choose_acquirer

    override val layoutRes: Int
        get() = R.layout.item_choose_acquirer

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<ChooseCheckAcquirerItem>(itemView) {
        override fun bindView(item: ChooseCheckAcquirerItem, payloads: List<Any>) {

            itemView.findViewById<TextView>(R.id.tv_acquirer_name).text = item.acquirerInfo.name
            itemView.findViewById<TextView>(R.id.tv_acquirer_description).text =
                item.acquirerInfo.tariffInfo

            // Selection is set again on every bind, so a recycled row always takes the new item's
            // isChecked rather than keeping the old state.
            itemView.findViewById<ConstraintLayout>(R.id.acquirer_container).isSelected =
                item.acquirerInfo.isChecked
        }

        /**
         * Only the two texts are cleared here; the selected flag is left as is because the next
         * bindView overwrites it.
         */
        override fun unbindView(item: ChooseCheckAcquirerItem) {
            itemView.findViewById<TextView>(R.id.tv_acquirer_name).text = null
            itemView.findViewById<TextView>(R.id.tv_acquirer_description).text = null
        }
    }


}
