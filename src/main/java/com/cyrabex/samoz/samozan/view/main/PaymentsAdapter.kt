/*
 * Shows payment documents as expandable cards in a RecyclerView. onCreateViewHolder inflates
 * payment_item, and ViewHolderPayments caches the card's child views. onBindViewHolder then fills
 * them from each item's document and from the adapter-wide inPaymentMode flag. Whether a card is
 * expanded is stored in each PaymentItem's isVisible, not in the holder, so the state survives
 * view recycling. Tapping the arrow flips that flag and rebinds only that row, while a tap on the
 * pay button is passed to the listener with the bound position. The caller owns data and must
 * notify the adapter after changing it.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PaymentDocument
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper

class PaymentsAdapter(

    var context: Context,
    var data: ArrayList<PaymentItem>,
    val listener: PaymentsAdapterListener,
    var inPaymentMode: Boolean

) : RecyclerView.Adapter<PaymentsAdapter.ViewHolderPayments>() {

    /**
     * Looks up each child view once, when the holder is built, so rebinding a recycled card does
     * not search the view tree again.
     */
    class ViewHolderPayments(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var taxTitle: TextView
        var arrow: ImageView
        var hideableView: RelativeLayout

        var numberValue: TextView
        var dueDateValue: TextView
        var periodLayout: RelativeLayout
        var periodValue: TextView
        var typeValue: TextView
        var regionValue: TextView
        var statusValue: TextView

        var taxSum: TextView
        var payTax: TextView

        init {
            taxTitle = itemView.findViewById(R.id.tax_title)
            arrow = itemView.findViewById(com.gnivts.selfemployed.R.id.arrow)
            hideableView = itemView.findViewById(R.id.hideable_view)

            numberValue = itemView.findViewById(R.id.number_value)
            dueDateValue = itemView.findViewById(R.id.due_date_value)
            periodLayout = itemView.findViewById(R.id.period_layout)
            periodValue = itemView.findViewById(R.id.period_value)
            typeValue = itemView.findViewById(R.id.type_value)
            regionValue = itemView.findViewById(R.id.region_value)
            statusValue = itemView.findViewById(R.id.status_value)

            taxSum = itemView.findViewById(R.id.tax_sum)
            payTax = itemView.findViewById(R.id.pay_tax)
        }
    }

    /**
     * The host screen implements this; Pay receives the adapter position of the card whose button
     * was tapped.
     */
    interface PaymentsAdapterListener {
        fun Pay(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPayments {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.payment_item, parent, false)
        return ViewHolderPayments(v)
    }

    override fun onBindViewHolder(holder: ViewHolderPayments, position: Int) {

        val item = data[position]

        // Accrued charges and both correction types get "Налог за" followed by the month taken
        // from taxPeriodCode. Penalties get "Пени", and every other type, DEBT included, gets the
        // debt wording.
        holder.taxTitle.text =
        when(item.document.taxChargeType) {
            PaymentDocument.TaxChargeGroupType.ACCRUED,
            PaymentDocument.TaxChargeGroupType.REDUCED_CORRECTION,
            PaymentDocument.TaxChargeGroupType.ACCRUED_CORRECTION -> "Налог за " +
                    DateHelper.getPaymentPeriodMonthLowerCase(item.document.taxPeriodCode)
            PaymentDocument.TaxChargeGroupType.PENALTY -> "Пени"
            else -> "Задолженность"
        }

        holder.numberValue.text = item.document.documentIndex
        // If parsing the date gives null, the field is left blank instead of showing the raw date
        // string.
        holder.dueDateValue.text = DateHelper.parseYearMonthDay(item.document.dueDateNoTime)?.let {
            DateHelper.formatToDayMonthYear(
                    it)
        } ?: ""
        holder.periodValue.text = DateHelper.getPaymentPeriodMonthYearWithFirstUpperCase(
            item.document.taxPeriodCode)
        // The period row is hidden for penalties and debts and shown for every other charge type.
        holder.periodLayout.visibility =
            if (item.document.taxChargeType!=PaymentDocument.TaxChargeGroupType.PENALTY &&
            item.document.taxChargeType!=PaymentDocument.TaxChargeGroupType.DEBT) View.VISIBLE else View.GONE
        holder.typeValue.text =
        when(item.document.taxChargeType) {
            PaymentDocument.TaxChargeGroupType.ACCRUED,
            PaymentDocument.TaxChargeGroupType.REDUCED_CORRECTION,
            PaymentDocument.TaxChargeGroupType.ACCRUED_CORRECTION -> "Налог"
            PaymentDocument.TaxChargeGroupType.PENALTY -> "Пени"
            else -> "Задолженность"
        }
        holder.regionValue.text = item.document.oktmoDisplayName
        // A null extStatusMsg is shown as an empty string.
        holder.statusValue.text = item.document.extStatusMsg ?: ""

        holder.taxSum.text = CurrencyHelper.formatCurrency(item.document.amount, true)
        // In payment mode the button reads "Оплатить" and appears only for CREATED, REGISTERED or
        // FAILED documents. Outside payment mode it reads "Получить" and is always shown.
        holder.payTax.text = if (inPaymentMode) "Оплатить" else "Получить"
        holder.payTax.visibility =
            if (item.document.status==PaymentDocument.Status.CREATED ||
                item.document.status==PaymentDocument.Status.REGISTERED ||
                item.document.status==PaymentDocument.Status.FAILED ||
                !inPaymentMode) View.VISIBLE else View.GONE

        // The listener is set again on every bind because holders are reused for other positions.
        holder.payTax.setOnClickListener {
            listener.Pay(position)
        }

        // чтобы кликать по картинке в карте
        holder.hideableView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
        // The arrow points up while the details are expanded and down while they are collapsed,
        // matching hideableView.
        holder.arrow.setImageResource(if (item.isVisible) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        holder.arrow.setOnClickListener {
            // The flag is flipped on the data item and the row is then rebound, which re-runs the
            // visibility and arrow lines above.
            item.isVisible = !item.isVisible
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
