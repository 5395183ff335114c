/*
 * Shows one online banner as a list row with its name and a radio button that is checked while the
 * banner is not hidden. FastAdapter builds the ViewHolder through getViewHolder. A full bind sets
 * both views, a bind carrying BannerCheckChanged refreshes only the button, and unbinding clears
 * the title.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.adapter

import android.view.View

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import android.widget.TextView
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

/**
 * Each access runs findViewById again, so every use inside bindView searches the row anew.
 */
private val View.btn_banner_check: OrangeRadioButton get() = findViewById(R.id.btn_banner_check)
private val View.tv_banner_title: TextView get() = findViewById(R.id.tv_banner_title)

class BannerControlItem(
    val banner: OnlineBanner
) : AbstractItem<BannerControlItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_banner_control
    // Reusing the layout id as the type keeps all these rows under one view type.
    override val type: Int = R.layout.item_banner_control

    // Sending this object as a payload makes bindView skip the title and update only the button.
    object BannerCheckChanged

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(
        itemView: View
    ) : FastAdapter.ViewHolder<BannerControlItem>(itemView) {

        override fun bindView(item: BannerControlItem, payloads: List<Any>) {
            if(payloads.isEmpty()) {
                itemView.apply {
                    tv_banner_title.text = item.banner.bannerName
                    // Checked means shown, so a hidden banner leaves the button unchecked.
                    btn_banner_check.setCheckedState(!item.banner.isHidden)
                }
            } else {
                // Partial rebind: only the check state changed
                if(payloads.any { it is BannerControlItem.BannerCheckChanged }) {
                    itemView.apply {
                        btn_banner_check.setCheckedState(!item.banner.isHidden)
                    }
                }
            }
        }

        override fun unbindView(item: BannerControlItem) {
            itemView.apply {
                tv_banner_title.text = null
            }
        }
    }
}
