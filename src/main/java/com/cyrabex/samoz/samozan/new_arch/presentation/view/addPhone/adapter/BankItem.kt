/*
 * Shows one AddPhoneBankInfo as a FastAdapter list row built from item_bank, with only the bank
 * name bound.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.adapter

import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.AddPhoneBankInfo
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class BankItem(val bankInfo: AddPhoneBankInfo) : AbstractItem<BankItem.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_bank

    override val type: Int
        get() = R.id.fastadapter_item

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<BankItem>(itemView) {

        override fun bindView(item: BankItem, payloads: List<Any>) {
            // The TextView is looked up again on every bind rather than cached in the holder.
            itemView.findViewById<TextView>(R.id.tv_bank_name).text = item.bankInfo.bankName
        }

        override fun unbindView(item: BankItem) {
            // Clearing the text on unbind means a recycled row never shows an earlier bank's name.
            itemView.findViewById<TextView>(R.id.tv_bank_name).text = null
        }
    }
}
