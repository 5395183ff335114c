/*
 * Shows a list of tax records as RecyclerView rows, each built from the history_item_tax layout.
 * onCreateViewHolder inflates a row, and ViewHolderTax looks up its views once. onBindViewHolder
 * then fills those views from the record at the given position, choosing labels and colors by the
 * record's type string. The list is kept as passed in and is not changed here, so getItemCount
 * simply follows its size. Taps on a row's period summary view are sent back through the listener,
 * along with that row's record.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.RecordTax
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import java.text.SimpleDateFormat

class HistoryTaxAdapter(private var historyTaxes: ArrayList<RecordTax>, private val listener: PeriodSummaryClickListener) :
    RecyclerView.Adapter<HistoryTaxAdapter.ViewHolderTax>() {
	/**
	 * Parses chargeDate and dueDate, so both strings must follow the year-month-day pattern before
	 * DateHelper reformats them for display.
	 */
	private val formatSSS = SimpleDateFormat("yyyy-MM-dd")
	
	/**
	 * Because this is a fun interface, callers can pass a lambda. It receives the whole record of
	 * the tapped row, not just its position.
	 */
	fun interface PeriodSummaryClickListener {
		fun onPeriodSummaryClicked(taxRecord: RecordTax)
	}

	/**
	 * Views are looked up once per holder and reused each time it is bound again. Every bind must
	 * therefore set each visibility and color it touches, or the state from an earlier record
	 * stays on screen.
	 */
	class ViewHolderTax (view: View) : RecyclerView.ViewHolder(view) {
		var month: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.month)
		var monthSum: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.monthSum)
		var base: LinearLayout = itemView.findViewById(com.gnivts.selfemployed.R.id.base)
		var baseSum: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.baseSum)
		var bonus: LinearLayout = itemView.findViewById(R.id.bonus)
		var bonusSum: TextView = itemView.findViewById(R.id.bonusSum)
		var bonusTitle: TextView = itemView.findViewById(R.id.bonusTile)
		var cor: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.cor)
		var date: LinearLayout = itemView.findViewById(com.gnivts.selfemployed.R.id.date)
		var dateValue: TextView = itemView.findViewById(R.id.dateValue)
		var period: LinearLayout = itemView.findViewById(R.id.period)
		var periodValue: TextView = itemView.findViewById(R.id.periodValue)
		var regionLayout: LinearLayout = itemView.findViewById(com.gnivts.selfemployed.R.id.region)
		var regionText: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.regionValue)
		var dateTitle: TextView = itemView.findViewById(R.id.date_title)
		var periodSummaryView: View = itemView.findViewById(R.id.period_checks_view)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTax {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.history_item_tax, parent, false)
		return ViewHolderTax(view)
	}
	
	override fun getItemCount(): Int {
		return historyTaxes.size
	}
	
	override fun onBindViewHolder(holder: ViewHolderTax, position: Int) {
		val record = historyTaxes[position]
		
		// Both correction types show the cor label and the correction-date title. Every other type
		// hides cor and shows the accrual-date title. The month text is the same in both branches.
		if (record.type == "REDUCED_CORRECTION" || record.type == "ACCRUED_CORRECTION") {
			holder.month.text =
				DateHelper.getPaymentPeriodMonthYearWithFirstUpperCaseTax(record.taxPeriodId.toString())
			holder.cor.visibility = View.VISIBLE
			holder.dateTitle.text = "Дата корректировки"
		} else {
			holder.month.text =
				DateHelper.getPaymentPeriodMonthYearWithFirstUpperCaseTax(record.taxPeriodId.toString())
			holder.cor.visibility = View.GONE
			holder.dateTitle.text = "Дата начисления"
		}
		// The sum color comes from the type: REDUCED_CORRECTION is green, ACCRUED_CORRECTION is
		// red, and any other type is darkBlueOpacity. The cor color is set only in the two
		// correction branches, the only cases where cor is visible.
		if (record.type.equals("REDUCED_CORRECTION")) {
			holder.monthSum.text = CurrencyHelper.formatCurrency(record.taxAmount, true)
			holder.monthSum.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.green_tax
				)
			)
			holder.cor.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_tax))
		} else if (record.type.equals("ACCRUED_CORRECTION")) {
			holder.monthSum.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.red_tax
				)
			)
			holder.monthSum.text = CurrencyHelper.formatCurrency(record.taxAmount, true)
			holder.cor.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_tax))
		} else {
			// Другая логика подсветки цвета для всех остальных значений
			holder.monthSum.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.darkBlueOpacity
				)
			)
			
			holder.monthSum.text = CurrencyHelper.formatCurrency(record.taxAmount, true)
		}
		// The base row is hidden when taxBaseAmount is null. It is set back to VISIBLE explicitly
		// because a recycled holder may have been hidden by an earlier record.
		if (record.taxBaseAmount == null) {
			holder.base.visibility = View.GONE
		} else {
			holder.base.visibility = View.VISIBLE
			holder.baseSum.text = CurrencyHelper.formatCurrency(record.taxBaseAmount!!, true)
		}
		// Only REDUCED_CORRECTION gets the returned-bonus title. Every other type gets the
		// used-bonus title, and the colors follow the same scheme as the sum.
		if (record.type.equals("REDUCED_CORRECTION")) {
			holder.bonusTitle.text = "Возвращенный бонус"
			holder.bonusSum.text = CurrencyHelper.formatCurrency(record.bonusAmount, true)
			holder.bonusTitle.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.green_tax
				)
			)
			holder.bonusSum.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_tax))
		} else if (record.type.equals("ACCRUED_CORRECTION")) {
			holder.bonusTitle.text = "Использованный бонус"
			holder.bonusSum.text = CurrencyHelper.formatCurrency(record.bonusAmount, true)
			holder.bonusTitle.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.red_tax
				)
			)
			holder.bonusSum.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_tax))
		} else {
			// Другая логика подсветки цвета для всех остальных значений
			holder.bonusTitle.text = "Использованный бонус"
			holder.bonusSum.text = CurrencyHelper.formatCurrency(record.bonusAmount, true)
			holder.bonusTitle.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.darkBlueOpacity
				)
			)
			holder.bonusSum.setTextColor(
				ContextCompat.getColor(
					holder.itemView.context,
					R.color.darkBlueOpacity
				)
			)
		}
		holder.dateValue.text =
			DateHelper.formatToDayMonthYY(formatSSS.parse(record.chargeDate))
		holder.periodValue.text =
			DateHelper.formatToDayMonthYY(formatSSS.parse(record.dueDate))
		holder.regionText.text =  historyTaxes[position].regionName
		
		// The summary view appears only when there is at least one receipt; a receiptCount of 0
		// hides it. The click listener is set again on every bind so that a recycled holder
		// reports its current record.
		val hasReceipts = record.receiptCount > 0
		holder.periodSummaryView.visibility = if (hasReceipts) View.VISIBLE else View.GONE
		holder.periodSummaryView.setOnClickListener { listener.onPeriodSummaryClicked(record) }
	}
}
