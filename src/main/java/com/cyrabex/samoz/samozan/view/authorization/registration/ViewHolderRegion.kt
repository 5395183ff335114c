/*
 * Caches a region row's views: the adapter sets the radio button from isSelected, writes the name
 * into text, and shows current only for disabled regions.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

class ViewHolderRegion(view: View): RecyclerView.ViewHolder(view) {
    val radioButton: OrangeRadioButton = itemView.findViewById(R.id.region_radio)
    val text: TextView = itemView.findViewById(R.id.region_text)
    val current: ImageView = itemView.findViewById(R.id.current)
}
