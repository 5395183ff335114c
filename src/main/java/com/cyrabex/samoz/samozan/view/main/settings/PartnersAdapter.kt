/*
 * Shows partners in a RecyclerView, with a text search and a split between connected and
 * not-connected partners. The full list stays in data, and the visible subset is kept in
 * shownItems. filter rebuilds shownItems from data and redraws the list, while onBindViewHolder
 * and getItemCount read only shownItems. Tapping a row hands that partner to the
 * PartnerSectionClick listener. Each row shows a state badge chosen from the partner's flags.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.PartnerNew
import com.cyrabex.samoz.samozan.utils.main.isValidContextForGlide
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import java.util.Locale

class PartnersAdapter(
        var context: BaseActivity,
        var data: ArrayList<PartnerNew>,
        var listener: PartnerSectionClick

) : RecyclerView.Adapter<PartnersAdapter.ViewHolderPartner>() {

    companion object {
        val RESULT_PARTNER = 12
    }

    /**
     * Starts as a copy of all of data, so before the first filter call every partner is shown,
     * whatever the tab.
     */
    var shownItems = ArrayList<PartnerNew>()

    init {
        shownItems.addAll(data)
    }

    /**
     * Row views are looked up once, when the holder is created, and reused on every rebind of that
     * row.
     */
    inner class ViewHolderPartner(view: View) : RecyclerView.ViewHolder(view) {
        val name = itemView.findViewById<TextView>(R.id.name)
        val image = itemView.findViewById<ImageView>(me.soldavio.rxpm.R.id.image)
        val layoutM = itemView.findViewById<LinearLayout>(R.id.layout)
        val partnerStateView = itemView.findViewById<TextView>(R.id.partner_state_view)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPartner {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.program_partner_item, parent, false)
        return ViewHolderPartner(view)

    }

    private var filterText = ""

    /**
     * Both branches lowercase the query with the default locale and search for it inside the
     * lowercased partner name, so an empty query keeps every partner of the tab. A partner counts
     * as connected only when bound is true and bindRequestId is null. For example, bound=true with
     * bindRequestId=5 falls into tab 0. Any tabIndex other than 0 takes the connected branch.
     */
    fun filter(text: String, tabIndex: Int) {
// 0 - не подключены, 1 - подключены

        if (tabIndex == 0) {
            val chars = text.lowercase(Locale.getDefault())
            shownItems.clear()
            if (chars.isEmpty()) {
                shownItems.addAll(data.filter { !(it.bound && it.bindRequestId == null) })
            } else {
                shownItems.addAll(
                        data.filter {
                            it.partnerName.lowercase(Locale.getDefault()).contains(chars) && !(it.bound && it.bindRequestId == null)
                        }
                )
            }
            filterText = chars
            // The whole list is replaced, so the adapter is told that all data changed rather than
            // given item ranges.
            notifyDataSetChanged()
        } else {
            val chars = text.lowercase(Locale.getDefault())
            shownItems.clear()
            if (chars.isEmpty()) {
                shownItems.addAll(data.filter { it.bound && it.bindRequestId == null })
            } else {
                shownItems.addAll(
                        data.filter {
                            it.partnerName.lowercase(Locale.getDefault()).contains(chars) && it.bound && it.bindRequestId == null
                        }
                )
            }
            filterText = chars
            notifyDataSetChanged()
        }
    }



    override fun onBindViewHolder(holder: ViewHolderPartner, position: Int) {

        // position indexes the filtered shownItems, not data, so it follows the current search and
        // tab.
        val item = shownItems[position]


        holder.name.text = item.partnerName

        var urlPartnerImg = "https://lknpd.nalog.ru/api/v1/partners/image/" + item.partnerCode
        if (context.isValidContextForGlide()) {
            Glide.with(context).load(urlPartnerImg).error(R.drawable.ic_partner).into(holder.image)
        }

        // The lambda captures the item of this bind, and each rebind sets a new listener, so a
        // recycled row reports its current partner.
        holder.layoutM.setOnClickListener {
            listener.onClick(item)
        }

        var urlPartnerImage = "https://lknpd.nalog.ru/api/v1/partners/image/" + item.partnerCode
        if (context.isValidContextForGlide()) {
        Glide.with(context).load(urlPartnerImage).error(R.drawable.ic_partner).into(holder.image)
        }

        // Badge priority is petitioned, then a pending bindRequestId, then bound. For example,
        // petitioned=true with bound=true shows the transferred-request text. Every branch sets
        // visibility, so a recycled row never keeps an earlier badge.
        val view = holder.partnerStateView
        if (item.petitioned) {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.request_transferred_to_partner_text)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_rect_gray_stroke_19dp)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.darkBlueOpacity))
        } else if (item.bindRequestId != null) {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.request_to_connect_text)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.partner_state_orange_background)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else if (item.bound) {
            view.visibility = View.VISIBLE
            view.text = view.context.getString(R.string.connected_text)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.partner_state_blue_background)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else {
            view.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return shownItems.size
    }








    /**
     * Only onClick is called from this adapter.
     */
    interface PartnerSectionClick {
        fun onClick(item: PartnerNew)
        fun realUnbind(tem: PartnerNew)

    }
}
