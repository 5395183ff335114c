/*
 * Shows one NewAccountService as a row in a FastAdapter list. The adapter inflates item_service
 * and gets a ViewHolder from getViewHolder. It then calls bindView to fill the number, name and
 * amount texts, and calls unbindView to clear them when the row is recycled.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check.adapter

import android.view.View
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import android.widget.TextView

/**
 * These getters call findViewById on every access, so each bind or unbind looks up every child
 * view again.
 */
private val View.tv_service_amount: TextView get() = findViewById(R.id.tv_service_amount)
private val View.tv_service_name: TextView get() = findViewById(R.id.tv_service_name)
private val View.tv_service_number: TextView get() = findViewById(R.id.tv_service_number)

class ServiceItem(private val service: NewAccountService) : AbstractItem<ServiceItem.ViewHolder>() {
    override val type: Int = R.id.fastadapter_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes: Int = R.layout.item_service

    class ViewHolder(view: View) : FastAdapter.ViewHolder<ServiceItem>(view) {
        override fun bindView(item: ServiceItem, payloads: List<Any>) {
            with(itemView) {
                val service = item.service
                tv_service_number.text = service.number.toString()
                tv_service_name.text = service.name
                // The amount is set to two decimal places before formatting, so 150 is passed on
                // as 150.00. The formatted text then fills the amount_with_ruble string resource.
                tv_service_amount.text = resources.getString(R.string.amount_with_ruble,
                        CurrencyHelper.formatCurrency(service.amount.setScale(2), false))
            }
        }

        override fun unbindView(item: ServiceItem) {
            with(itemView) {
                tv_service_number.text = null
                tv_service_name.text = null
                tv_service_amount.text = null
            }
        }
    }
}
