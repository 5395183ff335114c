/*
 * A ListAdapter diffs each submitted list, matching rows by uuid and redrawing those whose item is
 * no longer equal. The holder keeps no view references, so every bind finds the views by id and
 * rewrites each text, colour and visibility. Captions and shown parts are picked by the item's
 * type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.adapter.TaxHistoryType
import com.gnivts.selfemployed.R

/**
 * The rows of the accruals tab (HistoryTaxScreen): one accrual each, its sum in the item's colour;
 * a row whose accrual has receipts opens them through onItemClick.
 */
class HistoryTaxAdapter(private val onItemClick: (AccrualRecord) -> Unit) :
    ListAdapter<TaxHistoryItem, HistoryTaxAdapter.ViewHolder>(object : DiffUtil.ItemCallback<TaxHistoryItem>() {
        /**
         * A matching uuid means the same row, so it is updated in place rather than removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItem: TaxHistoryItem, newItem: TaxHistoryItem) = oldItem.uuid == newItem.uuid
        override fun areContentsTheSame(oldItem: TaxHistoryItem, newItem: TaxHistoryItem) = oldItem == newItem
    }) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.history_item_tax, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        /**
         * Sets the text (null shows it empty) and returns the view, so a colour can be chained.
         */
        fun text(id: Int, value: String?) = view.findViewById<TextView>(id).apply { text = value }
        text(R.id.month, item.month).setTextColor(item.hintColor)
        text(R.id.monthSum, item.taxAmount).setTextColor(item.textColor)
        text(R.id.baseSum, item.taxBaseAmount)
        /**
         * Both visibilities are set because a recycled holder may still carry the previous item's
         * state.
         */
        view.findViewById<View>(R.id.base).visibility = if (item.taxBaseAmount == null) View.GONE else View.VISIBLE
        // The captions by type, as the older taxhistory adapter gives them; the bonus in the sum's colour.
        text(R.id.bonusTile, if (item.type == TaxHistoryType.REDUCED_CORRECTION) "Возвращенный бонус" else "Использованный бонус").setTextColor(item.textColor)
        text(R.id.bonusSum, item.bonusAmount).setTextColor(item.textColor)
        /**
         * Only ACCRUED rows get the accrual date caption; every other type is labelled as a
         * correction.
         */
        text(R.id.date_title, if (item.type == TaxHistoryType.ACCRUED) "Дата начисления" else "Дата корректировки")
        text(R.id.dateValue, item.chargeDate)
        text(R.id.periodValue, item.dueDate)
        text(R.id.regionValue, item.regionName)
        view.findViewById<TextView>(R.id.cor).apply { setTextColor(item.textColor) }.visibility = if (item.type == TaxHistoryType.ACCRUED) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.period_checks_view).visibility = if (item.canShow) View.VISIBLE else View.GONE
        /**
         * The listener is replaced on each bind, so a recycled row never reports an older item's
         * region. While canShow is false the view is gone and gets no taps.
         */
        view.findViewById<View>(R.id.period_checks_view).setOnClickListener { onItemClick(item.region) }
    }
}
