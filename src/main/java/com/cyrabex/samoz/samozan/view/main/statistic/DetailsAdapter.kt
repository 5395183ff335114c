/*
 * Shows statistic rows in a RecyclerView, with section headers and detail lines kept in one list.
 * getItemViewType maps each item's isSection flag to a view type, and onCreateViewHolder inflates
 * the layout for that type. onBindViewHolder then casts the holder back using the same flag, so
 * the flag and the view type must always agree or the cast fails. Detail rows show a
 * currency-formatted amount and an optional colored circle.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import java.math.BigDecimal

class DetailsAdapter(var context: Context, var data: ArrayList<DetailsItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One list row. Section rows use only the title, while detail rows also use value and color.
     * The order field is the key that the statistic comparators sort by.
     */
    class DetailsItem(
        val title: String,
        val value: BigDecimal,
        val color: Int? = null,
        val order: Int,
        val isSection: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 0 gets the detail layout; every other type, which is only 1 from getItemViewType,
         * gets the section layout.
         */
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.details_item, parent, false)

            ViewHolderDetails(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.details_section_item, parent, false)

            ViewHolderSection(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        if (item.isSection) {
            holder as ViewHolderSection

            holder.title.text = item.title
        } else {
            holder as ViewHolderDetails

            holder.title.text = item.title

            // The BigDecimal amount is handed to CurrencyHelper as a Double.
            holder.value.text = CurrencyHelper.formatCurrency(item.value.toDouble(), true)

            if (item.color != null) {
                holder.circle.visibility = View.VISIBLE
                ViewCompat.setBackgroundTintList(holder.circle, ColorStateList.valueOf(item.color))
            } else {
                // Holders are recycled, so this branch hides a circle left visible by an earlier
                // colored row. INVISIBLE still keeps the circle's space, so the row layout does
                // not shift.
                holder.circle.visibility = View.INVISIBLE
            }
        }
    }

    // Section rows use view type 1, detail rows view type 0
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val type = data[position]

        return if (type.isSection) 1 else 0
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolderDetails(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once when the holder is created and then reused on every bind.
         */
        var circle: View = itemView.findViewById(R.id.circle)
        var title: TextView = itemView.findViewById(R.id.title)
        var value: TextView = itemView.findViewById(R.id.value)

    }

    class ViewHolderSection(view: View) : RecyclerView.ViewHolder(view) {

        var title: TextView = itemView.findViewById(R.id.title)

    }
}
