/*
 * Caches the row's value and title TextViews, looked up once per inflated view; either is null if
 * the layout lacks that id.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R

class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
    val txtValue: TextView? = itemView.findViewById(R.id.txtValue)
    val txtTitle: TextView? = itemView.findViewById(R.id.txtTitle)
}
