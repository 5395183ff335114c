/*
 * Shows one operation row. bind fills the text from the item, greys out pending rows and swaps
 * their icon, and sets a click that opens BillActivity for whichever record the item carries.
 * getColor resolves the colors and depends on the API level.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items.operation

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerViewHolder
import com.gnivts.selfemployed.R

import timber.log.Timber

class OperationRecyclerItemViewHolder(itemView: View) :
        MainRecyclerViewHolder<OperationRecyclerItem>(itemView) {

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    private val desc: TextView = itemView.findViewById(R.id.month) as TextView
    private val sum: TextView = itemView.findViewById(R.id.sum) as TextView
    private val changeSum: TextView =
            itemView.findViewById(com.cyrabex.samoz.samozan.R.id.change_sum) as TextView
    private val time: TextView = itemView.findViewById(com.cyrabex.samoz.samozan.R.id.time) as TextView
    private val image: ImageView = itemView.findViewById(com.cyrabex.samoz.samozan.R.id.image) as ImageView

    override fun bind(item: OperationRecyclerItem) {
        desc.text = item.desc
        changeSum.text = item.sumChange
        // The sum text is followed by the sign from CurrencyHelper.
        sum.text = item.sum + CurrencyHelper.roubleSign
        time.text = item.date

        // Pending rows use light gray for description, sum and time. Other rows use dark gray for
        // the first two and gray for the time.
        val textColor = if (item.pending) getColor(com.cyrabex.samoz.samozan.R.color.lightGrayText)
        else getColor(com.cyrabex.samoz.samozan.R.color.darkGray)

        desc.setTextColor(textColor)
        sum.setTextColor(textColor)
        time.setTextColor(
            if (item.pending) getColor(com.cyrabex.samoz.samozan.R.color.lightGrayText)
            else getColor(com.cyrabex.samoz.samozan.R.color.grayText))
        image.setImageResource(
            if (item.pending) com.cyrabex.samoz.samozan.R.drawable.ic_sell_canceled
            else com.cyrabex.samoz.samozan.R.drawable.ic_sell
        )

        // This listener is set on every bind and replaces the previous one, so a recycled view
        // opens the item it now shows.
        itemView.setOnClickListener {
            Timber.tag("CHECK FLOW").d("clicked on OperationItem main operations item $item")
            startBillActivity(item)
        }
    }

    private fun startBillActivity(item: OperationRecyclerItem) {
        // Starting an activity needs an Activity context; with any other context the click does
        // nothing.
        val activity = if (itemView.context is Activity) itemView.context as Activity else return
        val income = item.income
        val newSell = item.newSell
        // If both records are set, income wins. If neither is set, nothing opens.
        if (income != null) {
            BillActivity.startIncome(activity, income)
        } else if (newSell != null) {
            BillActivity.startNewSell(activity, newSell)
        }
    }

    private fun getColor(color: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ContextCompat.getColor(itemView.context, color)
        } else {
            // Below API 21 every requested color becomes plain gray.
            Color.GRAY
        }
    }
}
