/*
 * FastAdapter row for one invoice in the checks list: it fills item_check_info from
 * InvoiceItemData and wires the row's SwipeLayout. When a swipe opens the row, the
 * ChecksListItemListener is told and the row content is disabled so taps do not reach it; closing
 * enables it again. Taps on the content are forwarded by the ViewHolder to the content's parent
 * view.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.CheckStatus
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.daimajia.swipe.SwipeLayout
import com.mikepenz.fastadapter.items.AbstractItem

import kotlinx.android.extensions.LayoutContainer

class InvoiceListItem(val invoiceItemData: InvoiceList.InvoiceItemData,
                      val listener: ChecksListItemListener)
    : AbstractItem<InvoiceListItem.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_check_info

    override val type: Int
        get() = R.layout.item_check_info

    override fun getViewHolder(v: View) = ViewHolder(v)

    /**
     * The item binds its own views here instead of in the holder; super runs first so the base
     * item binding is kept.
     */
    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        with(holder.itemView) {
            findViewById<SwipeLayout>(R.id.item_check_container).showMode = SwipeLayout.ShowMode.LayDown
            // Holders are recycled, so listeners from earlier binds are removed first; otherwise
            // one row would fire callbacks for every item it has shown.
            findViewById<SwipeLayout>(R.id.item_check_container).removeAllSwipeListener()
            findViewById<SwipeLayout>(R.id.item_check_container).addSwipeListener(object : SwipeLayout.SwipeListener{

                override fun onClose(layout: SwipeLayout?) {
                    // Content is found from the layout passed in, so the callback acts on the row
                    // that actually closed.
                    layout?.findViewById<ConstraintLayout>(com.gnivts.selfemployed.R.id.item_content)?.let {
                        it.isClickable = true
                        it.isEnabled = true
                    }
                }

                override fun onStartClose(layout: SwipeLayout?) {

                }

                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

                }

                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

                }

                override fun onOpen(layout: SwipeLayout?) {
                    // The listener is told before the content is disabled, and gets the layout
                    // even when it is null.
                    listener.onChecksListItemSwiped(layout)
                    layout?.findViewById<ConstraintLayout>(com.gnivts.selfemployed.R.id.item_content)?.let {
                        it.isClickable = false
                        it.isEnabled = false
                    }
                }

                override fun onStartOpen(layout: SwipeLayout?) {

                }

            })
            findViewById<ImageView>(R.id.iv_check).setImageDrawable(invoiceItemData.invoiceStatusIcon)
            findViewById<TextView>(R.id.tv_check_number).text = invoiceItemData.invoiceId
            findViewById<TextView>(R.id.tv_check_time).text = invoiceItemData.createdTime
            findViewById<TextView>(R.id.tv_check_client).text = invoiceItemData.clientName
            findViewById<TextView>(R.id.tv_check_sum).text = invoiceItemData.invoiceAmount
            findViewById<TextView>(R.id.tv_check_tax).text = invoiceItemData.invoiceTax
            // The cancel icon is shown for every status except CANCELLED and hidden for cancelled
            // checks.
            findViewById<ImageView>(R.id.iv_item_check_cancel).visibility = if (invoiceItemData.invoiceData.data.status != CheckStatus.CANCELLED) View.VISIBLE else View.GONE
        }
    }

    /**
     * Texts are cleared so a recycled holder shows no old values before its next bind.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        with(holder.itemView) {
            findViewById<TextView>(R.id.tv_check_number).text = null
            findViewById<TextView>(R.id.tv_check_time).text = null
            findViewById<TextView>(R.id.tv_check_client).text = null
            findViewById<TextView>(R.id.tv_check_sum).text = null
            findViewById<TextView>(R.id.tv_check_tax).text = null
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        /**
         * Looked up once when the holder is created, not on every bind.
         */
        private val itemContent: View = itemView.findViewById(com.gnivts.selfemployed.R.id.item_content)

        /**
         * Returns itemView so LayoutContainer lookups search this row.
         */
        override val containerView: View
            get() = itemView

        /**
         * The parent is cast to View, so item_content must sit inside a View, and what the click
         * does is left to that parent's own listener.
         */
        init {
            // Нажатие на содержимое передаётся родительскому контейнеру
            itemContent.setOnClickListener { (it.parent as View).performClick() }
        }

    }

}
