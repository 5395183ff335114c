/*
 * Shows a list of tax payment records in a RecyclerView. The adapter reads rows from the public
 * `data` list, and `getItemCount` reports its size. `onCreateViewHolder` inflates one row layout,
 * and `ViewHolderPayament` looks up its views once. `onBindViewHolder` then turns each record's
 * period, region, amount, type and status into text and icons.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.RecordPyament
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper

/**
 * `data` is a public var. Replacing or changing it needs a matching notify call on the adapter, or
 * the shown rows fall out of step with the list.
 */
class PaymentTaxAdapter(var data: ArrayList<RecordPyament>) : RecyclerView.Adapter<PaymentTaxAdapter.ViewHolderPayament>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPayament {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val  view = LayoutInflater.from(parent.context).inflate(R.layout.payment_item_tax, parent, false)
        return ViewHolderPayament(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolderPayament, position: Int) {
        val pyament = data[position]

        // The period is formatted only when its string form has exactly six characters. Any other
        // length sets an empty string, which also clears text left by a recycled row.
        if (pyament.taxPeriodId.toString().length == 6) {
            holder.date.text = DateHelper.getPaymentPeriodMonthYearWithFirstUpperCasePay(pyament.taxPeriodId.toString())
        } else {
            holder.date.text = ""
        }

        holder.region.text = pyament.regionName
        // The amount's own `toString()` is used unformatted, with the rouble sign appended.
        holder.sum.text = pyament.amount.toString() + CurrencyHelper.roubleSign

        // Each known type sets its label and makes the row visible again. Any other value hides
        // the type row.
        if (pyament.type == "ACCRUED") {
            holder.type.text = "Налог"
            holder.typeLinearLayout.visibility = View.VISIBLE
        } else if (pyament.type == "ACCRUED_CORRECTION") {
            holder.type.text = "Корректировка"
            holder.typeLinearLayout.visibility = View.VISIBLE
        } else if (pyament.type == "DEBT") {
            holder.type.text = "Задолженность"
            holder.typeLinearLayout.visibility = View.VISIBLE
        } else if (pyament.type == "PENALTY") {
            holder.type.text = "Пеня"
            holder.typeLinearLayout.visibility = View.VISIBLE
        } else {
            holder.typeLinearLayout.visibility = View.GONE
        }

        // Order matters: a PAID record with a non-empty `krsbAcceptedDate` matches here first, and
        // only the other PAID records reach the next branch. A status that matches no branch sets
        // neither text nor icon.
        if (pyament.status == "PAID" && !TextUtils.isEmpty(pyament.krsbAcceptedDate)) {
            holder.status.text = "Платеж проведен"
            holder.statusImage.setImageResource(R.drawable.ic_payment_green)
        } else if (pyament.status == "PAID") {
            holder.status.text = "Платеж принят"
            holder.statusImage.setImageResource(R.drawable.ic_payment_green)
        } else if (pyament.status == "REGISTERED" || pyament.status == "PROCESSING" || pyament.status == "UNKNOWN") {
            holder.status.text = "В обработке"
            holder.statusImage.setImageResource(R.drawable.ic_payment_gray)
        } else if (pyament.status == "FAILED") {
            holder.status.text = "Ошибка оплаты"
            holder.statusImage.setImageResource(R.drawable.ic_payment_red)
        }

    }

    /**
     * Views are found once per holder, so binding does not repeat `findViewById` calls.
     */
    class ViewHolderPayament(view: View) : RecyclerView.ViewHolder(view) {
        var statusImage: ImageView = itemView.findViewById(R.id.statusImage)
        var date: TextView = itemView.findViewById(R.id.date)
        var type: TextView = itemView.findViewById(R.id.type)
        var sum: TextView = itemView.findViewById(R.id.sum)
        var status: TextView = itemView.findViewById(R.id.status)
        var statusLinear: LinearLayout = itemView.findViewById(R.id.layout_status)
        var typeLinearLayout: LinearLayout = itemView.findViewById(R.id.layout_type)
        var regionLinearLayout: LinearLayout = itemView.findViewById(R.id.layout_region)
        var region: TextView = itemView.findViewById(R.id.region)
    }



}
