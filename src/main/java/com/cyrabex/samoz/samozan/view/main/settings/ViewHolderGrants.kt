/*
 * Holds a list row's radio button and name label, looked up once when the row is created so
 * binding code reuses them.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

class ViewHolderGrants(view: View) : RecyclerView.ViewHolder(view) {
    val radioButton = itemView.findViewById<OrangeRadioButton>(R.id.fiscal_radio)
    val text = itemView.findViewById<TextView>(R.id.name)


}
