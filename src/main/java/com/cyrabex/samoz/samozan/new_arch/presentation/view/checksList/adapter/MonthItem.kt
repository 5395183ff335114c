/*
 * Shows one month header row in the checks list: the month name and year, the number of checks,
 * the total amount with a ruble label and the total tax. The counters are plain mutable fields
 * with zero defaults. The ViewHolder reads them only in bindView, so a change made after binding
 * appears only when the row is bound again. Both amounts are rounded to two decimals and passed
 * through CurrencyHelper before they are shown.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter

import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import java.math.BigDecimal
import java.math.RoundingMode
import org.threeten.bp.YearMonth

class MonthItem(
    val monthData: YearMonth
) : AbstractItem<MonthItem.ViewHolder>() {

    /**
     * type and layoutRes return the same layout id, so every MonthItem shares one view type and
     * one layout.
     */
    override val type: Int
        get() = R.layout.item_checks_month

    override val layoutRes: Int
        get() = R.layout.item_checks_month

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    var checksCount = 0
    var totalAmount: BigDecimal = BigDecimal.ZERO
    var totalTax: BigDecimal = BigDecimal.ZERO

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<MonthItem>(itemView) {
        override fun bindView(item: MonthItem, payloads: List<Any>) {
            // The month name is picked by Month.ordinal, which runs from 0 for January to 11 for
            // December, so months_array must hold twelve entries in calendar order.
            val monthsString = itemView.resources.getStringArray(R.array.months_array)
            itemView.findViewById<TextView>(R.id.tv_month).apply {
                text = itemView.resources.getString(
                    R.string.item_month_name,
                    monthsString[item.monthData.month.ordinal],
                    item.monthData.year
                )
            }
            itemView.findViewById<TextView>(R.id.tv_month_checks_count).apply {
                text = itemView.resources.getString(R.string.check_item_header_count, item.checksCount)
            }
            itemView.findViewById<TextView>(R.id.tv_month_checks_sum).apply {
                text = itemView.resources.getString(
                    R.string.amount_with_ruble,
                    CurrencyHelper.formatCurrency(item.totalAmount.setScale(2, RoundingMode.HALF_DOWN), false)
                )
            }
            itemView.findViewById<TextView>(R.id.tv_month_taxes_sum).apply {
                // The tax is formatted with the flag set to true, unlike the amount above, and it
                // is not wrapped in the amount_with_ruble string.
                text = CurrencyHelper.formatCurrency(item.totalTax.setScale(2, RoundingMode.HALF_DOWN), true)
            }
        }

        override fun unbindView(item: MonthItem) {
            // Only the month title is cleared here. The other three texts are overwritten on the
            // next bind.
            itemView.findViewById<TextView>(R.id.tv_month).text = null
        }

    }
}
