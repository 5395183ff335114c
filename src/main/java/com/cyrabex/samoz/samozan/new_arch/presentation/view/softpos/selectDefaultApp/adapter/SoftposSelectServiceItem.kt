/*
 * Renders one softpos service as a FastAdapter row showing its name, a selection star, an
 * installed label, a page button and a Glide-loaded image. UrlClickHandler hands on the service's
 * page address when the row's button is tapped. ClickEvent keeps at most one installed service
 * selected through the adapter's SelectExtension. It clears any earlier selection before selecting
 * the tapped row and then reports it to its callback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.adapter

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

class SoftposSelectServiceItem(val service: SoftposService) :
    AbstractItem<SoftposSelectServiceItem.ViewHolder>() {

    override val type: Int
        get() = R.layout.softpos_application_recycler_item
    override val layoutRes: Int
        get() = R.layout.softpos_application_recycler_item
    /**
     * The identifier is derived from the id's hash, so a rebuilt item for the same service keeps
     * the same identity.
     */
    override var identifier: Long = service.id.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : FastAdapter.ViewHolder<SoftposSelectServiceItem>(itemView) {

        override fun bindView(item: SoftposSelectServiceItem, payloads: List<Any>) {
            itemView.findViewById<TextView>(R.id.title).text = item.service.name
            // The star follows the view's selected flag, not item.isSelected.
            itemView.findViewById<ImageView>(R.id.enableServiceCheckbox)
                .setImageResource(if (itemView.isSelected) R.drawable.ic_orange_star else R.drawable.ic_gray_star)
            itemView.findViewById<TextView>(R.id.applicationInstalledTitle).apply {
                visibility = if (item.service.isInstalled) View.VISIBLE else View.GONE
            }
            // The service's page is offered only for an http or https address.
            itemView.findViewById<View>(R.id.printButton).visibility =
                if (URLUtil.isNetworkUrl(item.service.productUrl)) View.VISIBLE else View.GONE
            // Uninstalled services show no star at all, matching ClickEvent, which ignores taps on
            // them.
            itemView.findViewById<ImageView>(R.id.enableServiceCheckbox).apply {
                visibility = if (item.service.isInstalled) View.VISIBLE else View.GONE
            }
            Glide.with(itemView)
                .load(getServiceImageUrl(item.service))
                .apply(RequestOptions.centerInsideTransform())
                .into(itemView.findViewById<ImageView>(R.id.servicesImage))
        }

        /**
         * Title, star, installed label and image are reset so a recycled holder shows nothing of
         * its previous service. The button and star visibility are left as they are because
         * bindView always sets them.
         */
        override fun unbindView(item: SoftposSelectServiceItem) {
            itemView.findViewById<TextView>(R.id.title).text = null
            itemView.findViewById<ImageView>(R.id.enableServiceCheckbox)
                .setImageResource(R.drawable.ic_gray_star)
            itemView.findViewById<TextView>(R.id.applicationInstalledTitle).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ImageView>(R.id.servicesImage)
                .setImageResource(R.drawable.ic_softpos_unknown)
        }

        /**
         * The image address is built from the service's id and imageId.
         */
        private fun getServiceImageUrl(service: SoftposService): String {
            return "https://lknpd.nalog.ru/api/v1/soft-pos/config/" +
                    "${service.id}/${service.imageId}/print"
        }
    }

    /** A tap on a row's page button hands on the service's page address. */
    class UrlClickHandler(private val onClicked: (String) -> Unit) : ClickEventHook<SoftposSelectServiceItem>() {
        /**
         * The hook is attached only to this item's page button; for other holders it returns null,
         * so no hook is attached.
         */
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is ViewHolder) viewHolder.itemView.findViewById(R.id.printButton) else null

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<SoftposSelectServiceItem>, item: SoftposSelectServiceItem) =
            onClicked(item.service.productUrl)
    }

    class ClickEvent(private val onSelected: (SoftposSelectServiceItem, Boolean) -> Unit) :
        ClickEventHook<SoftposSelectServiceItem>() {
        /**
         * Unlike the URL hook, this one listens on the whole row.
         */
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return if (viewHolder is ViewHolder) viewHolder.itemView
            else null
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<SoftposSelectServiceItem>,
            item: SoftposSelectServiceItem
        ) {
            if (!item.service.isInstalled) return

            // Tapping the row that is already selected does nothing, so a tap never clears the
            // selection.
            if (!item.isSelected) {
                val selectExtension = fastAdapter.getExtension<SelectExtension<SoftposSelectServiceItem>>()!!
                // With at most one selection kept, its first stored position is taken and cleared,
                // then redrawn. Example: row 2 is selected and row 5 is tapped, so row 2 is
                // deselected and notified, then row 5 is selected.
                if (selectExtension.selections.isNotEmpty()) {
                    val id = selectExtension.selections.iterator().next().toInt()
                    selectExtension.deselect()
                    fastAdapter.notifyItemChanged(id)
                }
                selectExtension.select(position)
                // The callback is only ever called with true.
                onSelected(item, true)
            }
        }
    }
}
