/*
 * Holds a card's text and icon views, looked up by id once when the holder is created, for reuse
 * on each bind.
 */
package com.cyrabex.samoz.samozan.view.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gnivts.selfemployed.R

class ViewHolderrBinding  (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val text: TextView = itemView.findViewById(R.id.card_text)
    val icon: ImageView = itemView.findViewById(com.cyrabex.samoz.samozan.R.id.card_icon)
}
