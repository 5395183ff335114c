/*
 * Base holder typed by the kind of row it shows; bind does nothing unless a subclass overrides it.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MainRecyclerViewHolder<T : MainRecyclerItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: T) {

    }
}
