/*
 * Shows ChooseItem rows as text plus a radio button and keeps a single selection. A tap marks only
 * the tapped item selected and redraws every row. The adapter changes the list it was given in
 * place, so the caller can read the choice from that same list.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R

import java.util.ArrayList

class ChooseTextAdapter(var items: ArrayList<ChooseItem>, val context: Context) :
        RecyclerView.Adapter<ViewHolderRegion>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRegion {
        return ViewHolderRegion(LayoutInflater.from(context).inflate(R.layout.region_item, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolderRegion, position: Int) {
        holder.text.setText(items[position].text)
        holder.radioButton.setCheckedState(items[position].isSelected)
        holder.itemView.setOnClickListener {
            // position is captured at bind time. Because every row is rebound after
            // notifyDataSetChanged, each captured index matches its row again after every tap.
            for (i in 0 until items.size) {
                items[i].isSelected = i == position
            }
            notifyDataSetChanged()
        }
    }

}
