/*
 * Adds no members and only ties MainRecyclerViewHolder's type parameter to the header item for the
 * given view.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items.operationsHeader

import android.view.View

import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerViewHolder

class OperationsHeaderRecyclerItemViewHolder(itemView: View) :
        MainRecyclerViewHolder<OperationsHeaderRecyclerItem>(itemView)
