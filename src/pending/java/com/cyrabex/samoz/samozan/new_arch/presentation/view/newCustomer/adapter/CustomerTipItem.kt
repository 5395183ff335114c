/*
 * Adapter item that shows one customer tip as a formatted line of text in a list. The layout
 * resource doubles as the item's view type id. The view holder fills the single text view from the
 * tip's customer name and current info, and clears it on unbind so a recycled view shows no stale
 * text.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.adapter

import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.CheckTip
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class CustomerTipItem(val tip: CheckTip) :
    AbstractItem<CustomerTipItem.ViewHolder>() {

    private val type: Int = R.layout.item_customer_tip
    private val layoutRes: Int = R.layout.item_customer_tip
    override fun getType(): Int = type
    override fun getLayoutRes(): Int = layoutRes
    override fun getViewHolder(v: View): ViewHolder =
        ViewHolder(
            v
        )

    class ViewHolder(itemView: View) :
        FastAdapter.ViewHolder<CustomerTipItem>(itemView) {
        // Бинд вью объекта
        override fun bindView(item: CustomerTipItem, payloads: List<Any>) {
            // A null currentInfo is passed as an empty string, so the formatted text never
            // contains a literal null.
            itemView.findViewById<TextView>(R.id.tv_customer_tip).text =
                itemView.context.getString(
                    R.string.new_customer_tip,
                    item.tip.customerName,
                    item.tip.currentInfo ?: ""
                )
        }
        // Анбинд вью объекта
        override fun unbindView(item: CustomerTipItem) {
            itemView.findViewById<TextView>(R.id.tv_customer_tip).text = null
        }
    }
}
