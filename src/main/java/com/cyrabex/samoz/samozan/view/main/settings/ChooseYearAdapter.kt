/*
 * Shows a list of year rows and lets the user mark one as selected. A selected row shows both
 * separators and full-strength text, any other row hides them and uses faded text; tapping a row
 * rewrites the isSelected flag of every item and redraws the whole list.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import java.util.ArrayList

class ChooseYearAdapter(
        var items: ArrayList<ChooseYearItem>,
        val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.year_item, parent, false)
        return ViewHolderYear(itemView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holderr: RecyclerView.ViewHolder, position: Int) {

        val item =  items[position]

        // The cast holds because onCreateViewHolder only ever creates ViewHolderYear.
        val hold = holderr as ViewHolderYear

        hold.text.text = item.name

        if (item.isSelected) {
            hold.topSeparator.visibility = View.VISIBLE
            hold.bottomSeparator.visibility = View.VISIBLE
            hold.text.setTextColor(ContextCompat.getColor(context, R.color.darkBlue))
        } else {
            hold.topSeparator.visibility = View.GONE
            hold.bottomSeparator.visibility = View.GONE
            hold.text.setTextColor(ContextCompat.getColor(context, R.color.darkBlueOpacity30))
        }

        // Setting every flag from the comparison leaves exactly the tapped row selected, and the
        // full refresh also redraws the row that was selected before.
        holderr.itemView.setOnClickListener {
            items.indices.forEach {
                this.items[it].isSelected = it == position
            }

            notifyDataSetChanged()
        }

    }

}
