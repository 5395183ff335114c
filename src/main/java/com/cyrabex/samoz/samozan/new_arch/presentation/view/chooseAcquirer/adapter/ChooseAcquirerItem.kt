/*
 * Shows one acquirer option as a FastAdapter list row. The item carries a ChooseAcquirerInfo. On
 * bind, its ViewHolder writes the name and tariff texts and sets the container's selected state
 * from isChecked. On unbind, it clears the texts.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.adapter

import android.view.View

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.model.ChooseAcquirerInfo
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Each accessor runs findViewById every time it is read, so one bind does three lookups and
 * nothing is cached.
 */
private val View.acquirer_container: LinearLayout get() = findViewById(R.id.acquirer_container)
private val View.tv_acquirer_description: TextView get() = findViewById(R.id.tv_acquirer_description)
private val View.tv_acquirer_name: TextView get() = findViewById(R.id.tv_acquirer_name)

class ChooseAcquirerItem constructor(
    val acquirerInfo: ChooseAcquirerInfo
) : AbstractItem<ChooseAcquirerItem.ViewHolder>() {

    override fun getViewHolder(v: View) = ViewHolder(v)
    // The layout id also serves as the view type, so items using this layout share one recycled
    // holder pool.
    override val type: Int = R.layout.item_choose_acquirer
    override val layoutRes: Int = R.layout.item_choose_acquirer

    class ViewHolder (itemView: View) : FastAdapter.ViewHolder<ChooseAcquirerItem>(itemView) {

        override fun bindView(item: ChooseAcquirerItem, payloads: List<Any>) {
            with(itemView) {
                tv_acquirer_name.text = item.acquirerInfo.name
                tv_acquirer_description.text = item.acquirerInfo.tariffInfo
                acquirer_container.isSelected = item.acquirerInfo.isChecked
            }
        }

        /**
         * Only the texts are reset; the next bindView overwrites the selected state.
         */
        override fun unbindView(item: ChooseAcquirerItem) {
            with(itemView) {
                tv_acquirer_name.text = null
                tv_acquirer_description.text = null
            }
        }
    }
}
