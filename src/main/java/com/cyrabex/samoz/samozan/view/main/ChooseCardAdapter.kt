/*
 * Shows saved payment bindings as a selectable list, where a null entry becomes a "new card" row
 * with its own icon and text. Tapping any row passes that row's binding id, or null for the
 * new-card row, to the listener together with the documents list given at construction. The icon
 * from the layout is stored once per holder, so bind can put it back when a reused row showed the
 * add-card image before.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PaymentBinding

class ChooseCardAdapter(var items: ArrayList<PaymentBinding?>,
                        val context: Context,
                        val listener: ChooseCardListener,
                        val documents: ArrayList<String>) : RecyclerView.Adapter<ViewHolderBinding>() {

    interface ChooseCardListener {
        fun onCardChoosen(id: Long?, documents: ArrayList<String>)
    }

    /**
     * The inflated layout's default icon is kept in the view tag, because bind replaces it with
     * the add-card drawable for null rows and needs the original back later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolderBinding(LayoutInflater.from(context).inflate(R.layout.choose_card_item, parent, false))
            .also { it.icon.tag = it.icon.drawable }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolderBinding, position: Int) {

        val item = items[position]

        // A null entry stands for the "add new card" row
        if (item == null) {
            holder.icon.setImageResource(R.drawable.ic_add_card_blue)
            holder.text.text = "Новая карта"
        } else {
            val card = item.maskedPan
            holder.icon.setImageDrawable(holder.icon.tag as? Drawable)
            holder.text.text = card
        }

        holder.itemView.setOnClickListener {
            // The item is captured at bind time, so a rebound holder reports its current row.
            listener.onCardChoosen(item?.id, documents)
        }
    }
}
