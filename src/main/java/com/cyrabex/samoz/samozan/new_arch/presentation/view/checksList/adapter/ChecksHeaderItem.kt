/*
 * FastAdapter row for a date header in the checks list, holding a MonthInvoicesHeader and drawing
 * its date, count, sum and tax into item_check_date_header. The adapter inflates layoutRes, builds
 * the holder through getViewHolder, then calls the holder's bindView and unbindView as rows are
 * recycled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter

import android.view.View
import android.widget.TextView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class ChecksHeaderItem(val headerData: InvoiceList.MonthInvoicesHeader) :
    AbstractItem<ChecksHeaderItem.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_check_date_header

    /**
     * Using the layout id as the view type means header rows are recycled only with rows of the
     * same layout.
     */
    override val type: Int
        get() = R.layout.item_check_date_header

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<ChecksHeaderItem>(itemView) {

        override fun bindView(item: ChecksHeaderItem, payloads: List<Any>) {
            with(itemView) {
                // Header values are assigned as they come, so any formatting happens before this
                // item is built.
                findViewById<TextView>(R.id.tv_date).text = item.headerData.date
                findViewById<TextView>(R.id.tv_checks_count).text = item.headerData.invoicesCount
                findViewById<TextView>(R.id.tv_date_sum).text = item.headerData.totalAmount
                findViewById<TextView>(R.id.tv_date_tax).text = item.headerData.totalTaxAmount
            }
        }

        override fun unbindView(item: ChecksHeaderItem) {
            itemView.findViewById<TextView>(R.id.tv_date).text = null
        }
    }

}
