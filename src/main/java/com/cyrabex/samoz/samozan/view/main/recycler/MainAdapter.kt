/*
 * Holds the rows of the main operations list and tells RecyclerView how to draw them. The items
 * list starts as a header followed by the empty-list marker. addOperations swaps the marker for
 * operation rows, and clearItems restores the header-and-marker start. getItemViewType maps each
 * row to a constant that MainRecyclerViewHolderFactory turns into a holder, and onBindViewHolder
 * passes the row to that holder's bind.
 */
package com.cyrabex.samoz.samozan.view.main.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerItem
import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerViewHolder
import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerViewHolderFactory
import com.cyrabex.samoz.samozan.view.main.recycler.items.emptyOperationList.EmptyOperationsListRecyclerItem
import com.cyrabex.samoz.samozan.view.main.recycler.items.operation.OperationRecyclerItem
import com.cyrabex.samoz.samozan.view.main.recycler.items.operationsHeader.OperationsHeaderRecyclerItem

class MainAdapter : RecyclerView.Adapter<MainRecyclerViewHolder<MainRecyclerItem>>() {

    /**
     * Public and mutable. No method here calls a notify method, so a caller that changes the list
     * must notify the adapter before the screen shows the change.
     */
    val items = mutableListOf<MainRecyclerItem>(OperationsHeaderRecyclerItem, EmptyOperationsListRecyclerItem)

    override fun getItemViewType(position: Int): Int = when (items[position]) {
            is OperationRecyclerItem                    -> VIEW_TYPE_OPERATION
            is OperationsHeaderRecyclerItem             -> VIEW_TYPE_OPERATIONS_HEADER
            is EmptyOperationsListRecyclerItem          -> VIEW_TYPE_EMPTY_OPERATIONS_LIST
            else                                        -> {
                // Any other row type falls back to the base adapter's default of 0. The factory's
                // else branch turns 0 into an empty-list holder.
                super.getItemViewType(position)
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MainRecyclerViewHolderFactory.create(parent, viewType)

    override fun onBindViewHolder(holder: MainRecyclerViewHolder<MainRecyclerItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Drops all operations and rebuilds the list as header then marker, so the result matches a
     * new adapter.
     */
    fun clearItems() {
        items.clear()
        items.add(OperationsHeaderRecyclerItem)
        items.add(EmptyOperationsListRecyclerItem)
    }

    fun setAsEmpty() {
        // The marker is appended at the end, so if operations are present it lands after them. A
        // second call changes nothing.
        if (items.contains(EmptyOperationsListRecyclerItem)) return
        items.add(EmptyOperationsListRecyclerItem)
    }

    fun addOperations(operations: List<OperationRecyclerItem>) {
        // Example: [header, marker] plus two operations gives [header, op1, op2]. A later call
        // appends after the existing operations. The marker is a singleton, so remove matches it
        // by identity.
        if (items.contains(EmptyOperationsListRecyclerItem)) {
            items.remove(EmptyOperationsListRecyclerItem)
        }
        items.addAll(operations)
    }

    companion object {
        const val VIEW_TYPE_OPERATION                     = 1
        const val VIEW_TYPE_OPERATIONS_HEADER             = 2
        const val VIEW_TYPE_EMPTY_OPERATIONS_LIST         = 3
    }
}
