/*
 * Holds the radio button and label of one region row, found once when the row view is created so
 * an adapter can bind them without repeated lookups.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

class ViewHolderRegion(view: View) : RecyclerView.ViewHolder(view) {
    val radioButton: OrangeRadioButton
    val text: TextView

    init {
        radioButton = itemView.findViewById(R.id.region_radio)
        text = itemView.findViewById(R.id.region_text)
    }
}
