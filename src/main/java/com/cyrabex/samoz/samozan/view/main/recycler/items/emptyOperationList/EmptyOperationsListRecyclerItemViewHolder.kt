/*
 * Holder for the empty-list row. It keeps the base bind, which does nothing, so the inflated
 * layout shows unchanged.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items.emptyOperationList

import android.view.View

import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerViewHolder

class EmptyOperationsListRecyclerItemViewHolder(itemView: View) :
        MainRecyclerViewHolder<EmptyOperationsListRecyclerItem>(itemView)
