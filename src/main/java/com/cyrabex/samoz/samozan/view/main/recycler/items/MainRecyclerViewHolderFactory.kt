/*
 * Builds a holder for each view type the adapter reports. It inflates the matching layout with the
 * parent but does not attach it, because RecyclerView attaches rows itself.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.view.main.recycler.MainAdapter
import com.cyrabex.samoz.samozan.view.main.recycler.items.emptyOperationList.EmptyOperationsListRecyclerItemViewHolder
import com.cyrabex.samoz.samozan.view.main.recycler.items.operation.OperationRecyclerItemViewHolder
import com.cyrabex.samoz.samozan.view.main.recycler.items.operationsHeader.OperationsHeaderRecyclerItemViewHolder

object MainRecyclerViewHolderFactory {

    /**
     * Each holder is typed by its own row class, but the adapter needs the common type. The cast
     * is unchecked because of type erasure. Only the matching constants in MainAdapter and here
     * make bind receive the right row; a mismatch would throw ClassCastException inside bind.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(parent: ViewGroup, viewType: Int): MainRecyclerViewHolder<MainRecyclerItem> {
        return when (viewType) {
            MainAdapter.VIEW_TYPE_OPERATION -> {
                OperationRecyclerItemViewHolder(LayoutInflater
                        .from(parent.context).inflate(R.layout.main_item_view, parent, false))
                        as MainRecyclerViewHolder<MainRecyclerItem>
            }
            MainAdapter.VIEW_TYPE_OPERATIONS_HEADER -> {
                OperationsHeaderRecyclerItemViewHolder(LayoutInflater
                        .from(parent.context).inflate(R.layout.main_recycler_operations_header_item, parent, false))
                        as MainRecyclerViewHolder<MainRecyclerItem>
            }
            else -> {
                // Covers VIEW_TYPE_EMPTY_OPERATIONS_LIST and any other value, including the 0
                // fallback.
                EmptyOperationsListRecyclerItemViewHolder(LayoutInflater
                        .from(parent.context).inflate(R.layout.main_no_operations_view, parent, false))
                        as MainRecyclerViewHolder<MainRecyclerItem>
            }
        }
    }

}
