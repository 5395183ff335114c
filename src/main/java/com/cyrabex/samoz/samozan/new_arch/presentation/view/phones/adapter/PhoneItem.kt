/*
 * Wraps one payment-info record as a FastAdapter list row. The adapter inflates the item_phone
 * layout and makes a ViewHolder for each row. bindView copies the favorite flag, the formatted
 * phone and the bank name into the row, and unbindView clears the two texts when the row is
 * recycled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.extensions.setFavorite
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class PhoneItem(val paymentInfo: PaymentInfo) : AbstractItem<PhoneItem.ViewHolder>() {
    /**
     * Every PhoneItem reports the same type id, so the adapter treats all rows as one kind and can
     * reuse any holder for any item.
     */
    override val type: Int
        get() = R.id.fastadapter_item

    override fun getViewHolder(v: View) = ViewHolder(v)

    override val layoutRes: Int
        get() = R.layout.item_phone


    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<PhoneItem>(itemView) {
        override fun bindView(item: PhoneItem, payloads: List<Any>) {
            itemView.apply {
                findViewById<ImageView>(R.id.iv_favorite).setFavorite(item.paymentInfo.isFavorite)
                // A null phone becomes an empty string before formatting, so the formatter is
                // never handed null.
                findViewById<TextView>(R.id.tv_phone).text = item.paymentInfo.phone.orEmpty().toFormattedPhoneString()
                findViewById<TextView>(R.id.tv_phone_info).text = item.paymentInfo.bankName
            }

        }

        override fun unbindView(item: PhoneItem) {
            itemView.apply {
                findViewById<TextView>(R.id.tv_phone).text = null
                findViewById<TextView>(R.id.tv_phone_info).text = null
            }
        }
    }
}
