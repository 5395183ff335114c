/*
 * Renders one flat list that mixes day section headers with operation rows, and picks the row type
 * from each item's isSection flag. Each header works out its totals again on every bind. It does
 * this by scanning all non-section items whose operation time, formatted as day and month, equals
 * the header's desc text. updateData replaces the whole list. Tapping an operation row hands that
 * item to the listener, while header rows take no clicks.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import timber.log.Timber

class OperationsAdapter(
    var context: Context,
    private val withRejectedReceipts: Boolean = false,
    private val listener: OperationItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OperationItemClickListener {
        fun onOperationItemClick(incomeData: OperationsItem)
    }

    /**
     * Holds headers and operations in display order, and both bind and getItemViewType index into
     * it, so changes should go through updateData so the RecyclerView is told.
     */
    val data = mutableListOf<OperationsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM inflates the section layout.
        return if (viewType == VIEW_TYPE_ITEM) {
            ViewHolderOperation(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_item_view, parent, false)
            )
        } else {
            ViewHolderSection(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_section_view, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = data[position]

        if (item.isSection) {
            Timber.d("binding section dataSize = " + data.size)

            // Operations that belong to the day shown in this section
            val section = OperationsAdapterHelper.getSequenceWithoutSections(data).filter {
                val date = DateHelper.parseServerDate(it.income!!.operationTime)
                val dateStr = DateHelper.formatToDayMonth(date!!)
                dateStr == item.desc
            }.toList()

            // With withRejectedReceipts set, every matched operation's totalAmount is added, with
            // a missing income counting as 0.0. For example, 100.0 and 50.0 give 150.0. Otherwise
            // the helper decides which operations are left out as annulled.
            val sum = if (withRejectedReceipts) {
                section.sumByDouble {
                    it.income?.totalAmount ?: 0.0
                }
            } else {
                OperationsAdapterHelper.getSumExcludeAnnulled(section)
            }

            // Tax follows the same switch: either a plain sum of every matched operation's tax, or
            // the helper's total.
            val tax = if (withRejectedReceipts) {
                section.sumByDouble {
                    it.income?.tax ?: 0.0
                }
            } else {
                OperationsAdapterHelper.getTotalTax(section)
            }

            (holder as ViewHolderSection).bindSection(
                item.desc!!,
                section.size,
                sum,
                tax
            )
        } else {
            // This cast holds only because getItemViewType maps every non-section item to
            // VIEW_TYPE_ITEM, which makes onCreateViewHolder build a ViewHolderOperation.
            val holderOperation = holder as ViewHolderOperation
            holderOperation.desc.text = item.desc ?: ""
            holderOperation.changeSum.text = item.sumChange ?: ""
            holderOperation.sum.text = item.sum
            holderOperation.time.text = item.date
            // Pending operations dim the description and sum to lightGrayText, and other
            // operations use darkGray.
            val grayColor = if (item.isPending) {
                this@OperationsAdapter.getColor(R.color.lightGrayText)
            } else {
                this@OperationsAdapter.getColor(R.color.darkGray)
            }
            holderOperation.desc.setTextColor(grayColor)
            holderOperation.sum.setTextColor(grayColor)

            // The time text uses the lighter grayText unless the operation is pending, in which
            // case it shares lightGrayText.
            val grayColorSmall = if (item.isPending) {
                this@OperationsAdapter.getColor(R.color.lightGrayText)
            } else {
                this@OperationsAdapter.getColor(R.color.grayText)
            }
            holderOperation.time.setTextColor(grayColorSmall)

            // Pending operations show the cancelled-sale icon. Each bind sets the icon, so a
            // recycled holder never keeps the wrong one.
            holderOperation.image.setImageResource(
                if (item.isPending) {
                    R.drawable.ic_sell_canceled
                } else {
                    R.drawable.ic_sell
                }
            )
            holderOperation.itemView.setOnClickListener {
                Timber.tag("bill").d("open main item | income = ${item.income}")
                // The listener receives the full OperationsItem, including its income.
                listener.onOperationItemClick(item)
            }
        }
    }

    /**
     * Below Lollipop, every colour id resolves to Color.GRAY, so pending and normal rows look the
     * same there.
     */
    private fun getColor(colorId: Int) = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
            ContextCompat.getColor(context, colorId)
        else -> Color.GRAY
    }


    override fun getItemViewType(position: Int): Int {
        // The base result is discarded, and the type depends only on isSection.
        super.getItemViewType(position)
        return if (data[position].isSection) {
            VIEW_TYPE_SECTION
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount() = data.size


    /**
     * Clears and refills the list, then triggers a full rebind, which recomputes every header's
     * totals.
     */
    fun updateData(items: List<OperationsItem>) {
        data.clear()
        data.addAll(items)
        this.notifyDataSetChanged()
    }

    inner class ViewHolderOperation(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = itemView.findViewById(R.id.image)
        var desc: TextView = itemView.findViewById(R.id.month)
        var sum: TextView = itemView.findViewById(R.id.sum)
        var changeSum: TextView = itemView.findViewById(R.id.change_sum)
        var time: TextView = itemView.findViewById(R.id.time)
    }

    inner class ViewHolderSection(view: View) : RecyclerView.ViewHolder(view) {

        private val dateTextView = itemView.findViewById<TextView>(R.id.section_title)
        private val totalChecksTextView = itemView.findViewById<TextView>(R.id.total_checks_text)
        private val incomeSumTextView = itemView.findViewById<TextView>(R.id.income_text)
        private val taxSumTextView = itemView.findViewById<TextView>(R.id.sum_tax_text)

        fun bindSection(date: String, totalChecks: Int, incomeSum: Double, taxSum: Double) {
            dateTextView.text = date
            // The checks_total_text string is formatted with the number of matched operations,
            // which includes annulled ones even when the sum leaves them out.
            totalChecksTextView.text = context.getString(R.string.checks_total_text, totalChecks)
            incomeSumTextView.text = CurrencyHelper.formatCurrency(incomeSum, true)
            taxSumTextView.text = CurrencyHelper.formatCurrency(taxSum, true)
        }
    }

    companion object {
        /**
         * These values must stay distinct, because getItemViewType and onCreateViewHolder agree
         * only through them.
         */
        private const val VIEW_TYPE_SECTION = 1
        private const val VIEW_TYPE_ITEM = 0
    }
}
