/*
 * Binds one saved payment card into a list row, showing its masked number with the card type, a
 * remove action and a default-card star. Taps go to
 * PaymentCardsAdapter.PaymentCardOnClickListener, and each listener captures the card bound at
 * that moment.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PaymentBinding
import com.cyrabex.samoz.samozan.utils.CardsHelper
import kotlinx.android.extensions.LayoutContainer

class PaymentCardHolder
        (override val containerView: View)
    : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    fun bindCards(card : PaymentBinding, listener: PaymentCardsAdapter.PaymentCardOnClickListener) {
        containerView.findViewById<TextView>(R.id.card_text).text =
                CardsHelper.getCardNumberWithTypeByMask(card.maskedPan)

        containerView.findViewById<FrameLayout>(R.id.remove_card_view).setOnClickListener { listener.onRemoveCard(card) }


        // A sole card gets no default choice, so the star is hidden with INVISIBLE, which keeps
        // its layout space, and is disabled.
        if(card.isCardSingle){
            containerView.findViewById<ImageView>(R.id.default_card_indicator).visibility = View.INVISIBLE
            containerView.findViewById<ImageView>(R.id.default_card_indicator).isEnabled = false
        }else{
            containerView.findViewById<ImageView>(R.id.default_card_indicator).visibility = View.VISIBLE
            containerView.findViewById<ImageView>(R.id.default_card_indicator).isEnabled = true
            containerView.findViewById<ImageView>(R.id.default_card_indicator).setOnClickListener { listener.onChooseDefaultCard(card) }
            // defaultBinding is nullable, and null counts as not default, so such a card shows the
            // gray star.
            if(card.defaultBinding?: false){
                containerView.findViewById<ImageView>(R.id.default_card_indicator).setImageResource(R.drawable.ic_orange_star)
            }else{
                containerView.findViewById<ImageView>(R.id.default_card_indicator).setImageResource(R.drawable.ic_gray_star)
            }
        }
    }
}
