/*
 * Lists payment bindings for selection, showing a null entry as a "new card" row. Tapping a row
 * passes its binding id to the listener, or null for the new-card row, with no other data. Each
 * holder stores the layout's original icon so that reused rows can get the card icon back after
 * showing the add-card image.
 */
package com.cyrabex.samoz.samozan.view.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PaymentBinding

class ChooseCardNewAdapter(var items: ArrayList<PaymentBinding?>,
                           val context: Context,
                           val listener: ChooseCardListener) : RecyclerView.Adapter<ViewHolderrBinding>() {

    interface ChooseCardListener {
        fun onCardChoosen(id: Long?)
    }

    /**
     * The tag keeps the layout's own icon, since bind overwrites it with the add-card image for
     * null rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolderrBinding(LayoutInflater.from(context).inflate(R.layout.choose_card_item, parent, false))
            .also { it.icon.tag = it.icon.drawable }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolderrBinding, position: Int) {

        val item = items[position]

        // A null entry stands for the "add new card" row
        if (item == null) {
            holder.icon.setImageResource(R.drawable.ic_add_card_blue)
            holder.text.text = "Новая карта"
        } else {
            val card = item.maskedPan
            // If the tag holds no Drawable, the safe cast yields null and the icon is cleared.
            holder.icon.setImageDrawable(holder.icon.tag as? Drawable)
            holder.text.text = card
        }

        holder.itemView.setOnClickListener {
            listener.onCardChoosen(item?.id)
        }
    }
}
