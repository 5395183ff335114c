/*
 * Binds a list of grant items to rows, each showing the item's description and a checked state,
 * with one inflated layout per row. Rows are rebuilt from items on every bind, so a change to an
 * item's checked flag appears only after the adapter is notified.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.GrandsItem

class PartnerGrantsAdapter(var items: ArrayList<GrandsItem>, val context: Context, val listener: PartnerGrantsListenter) :
    RecyclerView.Adapter<ViewHolderGrants>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGrants {
        val v = LayoutInflater.from(context).inflate(R.layout.grants_partner_view_item, parent, false)
        return ViewHolderGrants(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * position indexes items directly, so items must not shrink without notifying the adapter, or
     * a stale position would go out of range.
     */
    override fun onBindViewHolder(holder: ViewHolderGrants, position: Int) {

        holder.text.text = items [position].description
        holder.radioButton.setCheckedState(items[position].checked)
        holder.itemView.setOnClickListener {
        }
    }

    interface PartnerGrantsListenter {
        fun onCheck(grantId: String?)
    }
}
