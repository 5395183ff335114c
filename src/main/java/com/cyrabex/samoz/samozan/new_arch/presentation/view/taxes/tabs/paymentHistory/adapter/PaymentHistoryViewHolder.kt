/*
 * Fills one payment history row from a PaymentHistoryItem. On every call, bind looks up each child
 * view by id and copies the item's values into it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.google.android.material.textview.MaterialTextView

class PaymentHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: PaymentHistoryItem) {
        with(itemView) {
            findViewById<ImageView>(R.id.payment_icon).setImageResource(item.paymentIconRes)
            findViewById<MaterialTextView>(R.id.payment_date).text = item.date
            findViewById<MaterialTextView>(R.id.payment_region).text = item.region
            findViewById<MaterialTextView>(R.id.payment_sum).text = item.amount
            findViewById<MaterialTextView>(R.id.payment_status).text = item.status

            // A null type hides the whole type group, so rows without an accrual type show no type
            // label.
            findViewById<Group>(R.id.payment_type_group).visibility = if(item.type != null) View.VISIBLE else View.GONE
            findViewById<MaterialTextView>(R.id.payment_type).text = item.type
        }
    }
}
