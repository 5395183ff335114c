/*
 * Shows a list of tax charges in a RecyclerView, one row per Tax in data, and opens a detail
 * screen when a row is tapped. onCreateViewHolder inflates the row layout and wraps it in the
 * nested ViewHolder, which caches the row's views once. onBindViewHolder fills those views from
 * the Tax at that position: it turns the period into a month label and year, formats the amount
 * through CurrencyHelper, and maps the status string to a text and an icon. A tap hands the bound
 * Tax to startTaxActivity, which sends it as a Serializable extra to TaxInfoActivity through the
 * adapter's context.
 */
package com.cyrabex.samoz.samozan.view.main.taxhistory

import android.content.Context
import android.content.Intent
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
import com.cyrabex.samoz.samozan.server.model.Tax
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import java.io.Serializable
import java.util.ArrayList

class TaxesAdapter(var context: Context, var data: ArrayList<Tax>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tax_view_item, parent, false)
        // This is the only holder type created, which is what makes the cast in onBindViewHolder
        // hold.
        return ViewHolder(view)
    }

    /**
     * Every view is rewritten on each bind, because holders are recycled and would otherwise keep
     * the previous item's values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tax = data[position]

        // taxPeriod is "yyyyMM": year in the first four digits, month after them
        val time_month = tax.taxPeriod.toString().substring(4)
        // Both substrings need at least four characters in the period's text, or a
        // StringIndexOutOfBoundsException is thrown before anything is bound; for 202103 the month
        // is "03" and the year is "2021".
        val time_year = tax.taxPeriod.toString().substring(0, 4)
        // The cast cannot fail while onCreateViewHolder only ever returns this ViewHolder.
        with (holder as ViewHolder) {
            // The month is matched as exact two-character text, so "12" and any value outside
            // 01–11, such as "13", take the else label; 202112 gives "12" and the last label with
            // 2021.
            month.text = when (time_month) {
                "01" -> "\u042f\u043d\u0432\u0430\u0440\u044c $time_year"
                "02" -> "\u0424\u0435\u0432\u0440\u0430\u043b\u044c $time_year"
                "03" -> "\u041c\u0430\u0440\u0442 $time_year"
                "04" -> "\u0410\u043f\u0440\u0435\u043b\u044c $time_year"
                "05" -> "\u041c\u0430\u0439 $time_year"
                "06" -> "\u0418\u044e\u043d\u044c $time_year"
                "07" -> "\u0418\u044e\u043b\u044c $time_year"
                "08" -> "\u0410\u0432\u0433\u0443\u0441\u0442 $time_year"
                "09" -> "\u0421\u0435\u043d\u0442\u044f\u0431\u0440\u044c $time_year"
                "10" -> "\u041e\u043a\u0442\u044f\u0431\u0440\u044c $time_year"
                "11" -> "\u041d\u043e\u044f\u0431\u0440\u044c $time_year"
                else -> "\u0414\u0435\u043a\u0430\u0431\u0440\u044c $time_year"
            }

            // The formatting and the meaning of the true flag are left to CurrencyHelper.
            sum.text = CurrencyHelper.formatCurrency(tax.taxChargeAmount, true)
            // A status not listed here clears both the text and the icon, so a recycled row
            // shows nothing left from the item bound before it.
            when (tax.taxChargeTotalStatus) {
                "Processing" -> {
                    // Statuses are compared as exact, case-sensitive strings, and several statuses
                    // share a text and icon, so the row alone may not tell them apart.
                    status.text = "\u0412 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0435"
                    image.setImageResource(R.drawable.ic_tax_wait)
                }
                "PAYMENT_DOC_SENT" -> {
                    status.text = "\u041d\u0430\u043b\u043e\u0433\u043e\u0432\u044b\u0435 \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f \u0432 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0435 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_wait)
                }
                "PAYMENT_DOC_FAILED" -> {
                    status.text = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0430\u043b\u043e\u0433\u043e\u0432\u043e\u0433\u043e \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_failed)
                }
                "CANCELLED" -> {
                    status.text = "\u041e\u0448\u0438\u0431\u043a\u0430"
                    image.setImageResource(R.drawable.ic_tax_failed)
                }
                "ACCRUED" -> {
                    status.text = "\u041d\u0430\u043b\u043e\u0433\u043e\u0432\u044b\u0435 \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f \u0432 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0435 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_wait)
                }
                "PAYMENT_DOC_CREATED" -> {
                    status.text = "\u041d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u043e"
                    // This is the only status that uses the ic_tax_cr icon.
                    image.setImageResource(R.drawable.ic_tax_cr)
                }
                "RECEIVED" -> {
                    status.text = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043e"
                    image.setImageResource(R.drawable.ic_tax_success)
                }
                "DONE" -> {
                    // RECEIVED, DONE and PAYED produce identical rows, so a change to one of them
                    // usually needs the same change in the other two.
                    status.text = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043e"
                    image.setImageResource(R.drawable.ic_tax_success)
                }
                "PAYED" -> {
                    status.text = "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043e"
                    image.setImageResource(R.drawable.ic_tax_success)
                }
                "KRSB_ERROR" -> {
                    status.text = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0430\u043b\u043e\u0433\u043e\u0432\u043e\u0433\u043e \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_failed)
                }
                "REJECTED" -> {
                    status.text = "\u041e\u0448\u0438\u0431\u043a\u0430"
                    image.setImageResource(R.drawable.ic_tax_failed)
                }
                "FAILED_SEND_TO_AIS_MS" -> {
                    status.text = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0430\u043b\u043e\u0433\u043e\u0432\u043e\u0433\u043e \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_failed)
                }
                "SENT_TO_AIS_MS" -> {
                    status.text = "\u041d\u0430\u043b\u043e\u0433\u043e\u0432\u044b\u0435 \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f \u0432 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0435 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_wait)
                }
                "REJECTED_SEND_TO_AIS_MS" -> {
                    status.text = "\u041d\u0430\u043b\u043e\u0433\u043e\u0432\u044b\u0435 \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f \u0432 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0435 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_wait)
                }
                "CREATED" -> {
                    status.text = "\u041d\u0430\u043b\u043e\u0433\u043e\u0432\u044b\u0435 \u043d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f \u0432 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0435 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"
                    image.setImageResource(R.drawable.ic_tax_wait)
                }
                else -> {
                    status.text = ""
                    image.setImageDrawable(null)
                }
            }

            // The listener is replaced on every bind, and it captures this bind's tax, so a
            // recycled row opens the item it currently shows.
            itemView.setOnClickListener {
                startTaxActivity(tax)
            }
        }
    }

    /**
     * Resolves a color resource through ContextCompat on Lollipop and later; on older versions it
     * ignores colorId and returns Color.GRAY.
     */
    private fun getColor(colorId: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ContextCompat.getColor(context, colorId)
        } else {
            Color.GRAY
        }
    }

    /**
     * data is read directly, so after it is replaced or changed the adapter must be notified
     * before the count and the rows match it.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    private fun startTaxActivity(tax: Tax) {
        val intent = Intent(context, TaxInfoActivity::class.java)
        // The cast throws ClassCastException unless Tax implements Serializable. The receiving
        // screen must read the extra under the same "TaxExtra" key.
        intent.putExtra("TaxExtra", tax as Serializable)
        context.startActivity(intent)
    }

    /**
     * The row's views are looked up once per holder, so a bind does not search the view tree
     * again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each property has a non-null type, so if an id is missing from the inflated layout,
         * creating the holder fails with a NullPointerException.
         */
        var month: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.month)
        var sum: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.sum)
        var time: TextView = itemView.findViewById(R.id.time)
        var status: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.status)
        var image: ImageView = itemView.findViewById(R.id.image)
    }

}
