/*
 * Holds one row of the bill list and fills its number, title and sum views from a SellService;
 * BillPositionsAdapter calls bindPosition with the row's adapter index.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.SellService
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import kotlinx.android.extensions.LayoutContainer

class BillPositionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
    fun bindPosition(position: SellService, positionNumber: Int) {
        // The adapter index is zero-based, so the first row shows 1 and index 4 shows 5.
        containerView.findViewById<TextView>(R.id.bill_position_number_text_view).text = (positionNumber + 1).toString()
        containerView.findViewById<TextView>(R.id.bill_position_title_text_view).text = position.name
        // The amount is converted to Double before CurrencyHelper formats it for the sum view.
        containerView.findViewById<TextView>(R.id.bill_position_sum_text_view).text =
                CurrencyHelper.formatCurrency(position.amount.toDouble(), true)
    }
}
