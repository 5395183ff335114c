/*
 * Lists payment cards by masked number and highlights the card whose id equals selectedItem. On
 * tap it stores that id and passes it to ChooseCardListener.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PaymentBinding

class ChooseAutoPaymentCardAdapter(
    var items: ArrayList<PaymentBinding>,
    var selectedItem: Int,
    val context: Context,
    val listener: ChooseCardListener
) :
    RecyclerView.Adapter<ChooseAutoPaymentCardAdapter.ViewHolderBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBinding {
        val inflater = LayoutInflater.from(context)
        return ViewHolderBinding(inflater.inflate(R.layout.choose_card_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolderBinding, position: Int) {
        val item = items[position]
        holder.text.text = item.maskedPan
        // Ids are compared as Int. The selected card gets the orange filled background and the
        // others a gray outline.
        holder.itemView.setBackgroundResource(if (item.id.toInt() == selectedItem) R.drawable.rounded_rect_orange_solid_and_stroke_25dp else R.drawable.rounded_rect_gray_stroke_25dp)
        holder.itemView.setOnClickListener {
                // The tapped card's id is stored before the listener is told, so selectedItem is
                // current when the callback runs.
                selectedItem = item.id.toInt()
                listener.onCardChoosen(item.id.toInt())
        }

    }

    /**
     * Holds the card text and icon views. Binding sets only the text.
     */
    class ViewHolderBinding(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = itemView.findViewById(com.gnivts.selfemployed.R.id.card_text)
        val icon: ImageView = itemView.findViewById(R.id.card_icon)
    }

    interface ChooseCardListener {
        fun onCardChoosen(id: Int)
    }
}
