/*
 * Shows one payment info record as a checking account row in a FastAdapter list, inflated from
 * item_checking_account. bindView sets the favorite icon from isFavorite and shows the current
 * account and the bank name. unbindView clears both texts when the row is recycled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.adapter

import android.view.View
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.extensions.setFavorite
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import android.widget.ImageView
import android.widget.TextView

private val View.iv_favorite: ImageView get() = findViewById(R.id.iv_favorite)
private val View.tv_card_info: TextView get() = findViewById(R.id.tv_card_info)
private val View.tv_card_number: TextView get() = findViewById(R.id.tv_card_number)

class CheckingAccountItem(val paymentInfo: PaymentInfo) : AbstractItem<CheckingAccountItem.ViewHolder>() {

    override val type: Int = R.id.fastadapter_item

    override val layoutRes: Int = R.layout.item_checking_account

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(v: View) : FastAdapter.ViewHolder<CheckingAccountItem>(v) {
        /**
         * The favorite icon is left as it is here. The next bindView always sets it again from the
         * new item, so a recycled row never keeps the old state.
         */
        override fun unbindView(item: CheckingAccountItem) {
            itemView.apply {
                tv_card_number.text = null
                tv_card_info.text = null
            }
        }

        override fun bindView(item: CheckingAccountItem, payloads: List<Any>) {
            itemView.apply {
                iv_favorite.setFavorite(item.paymentInfo.isFavorite)
                tv_card_number.text = item.paymentInfo.currentAccount
                tv_card_info.text = item.paymentInfo.bankName
            }
        }
    }
}
