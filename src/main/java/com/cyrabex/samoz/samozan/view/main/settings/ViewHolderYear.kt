/*
 * Caches the label and the top and bottom separator views of one year row, found once when the row
 * is created so an adapter can bind them per position.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

class ViewHolderYear(view: View) : RecyclerView.ViewHolder(view) {
    val text: TextView
    val topSeparator: View
    val bottomSeparator: View

    init {
        text = itemView.findViewById(R.id.year_name)
        topSeparator = itemView.findViewById(R.id.top_separator)
        bottomSeparator = itemView.findViewById(R.id.bottom_separator)
    }
}
