/*
 * Base adapter that shows at most one row for the current paging state; by default that row
 * appears only for Append or Error. Subclasses create and bind the row from the state rather than
 * from a position. Assigning pagingState sends RecyclerView the matching insert, remove or change
 * notification for position 0.
 */
package com.cyrabex.samoz.samozan.paging.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    /**
     * Starts as Idle, so no row is shown until a displayable state arrives.
     */
    internal var pagingState: RecyclerPagingState =
        RecyclerPagingState.Idle
        set(value) {
            // Idle, Append and DisplaysContent are singletons, and Error compares its throwable,
            // so repeating a state sends no notification.
            if (field != value) {
                val wasDisplayed = canDisplayIt(field)
                val willDisplay = canDisplayIt(value)
                // For example, Append to Idle removes the row, Idle to Error inserts it, Append to
                // Error changes it, and Idle to DisplaysContent sends nothing.
                when {
                    wasDisplayed && !willDisplay -> {
                        notifyItemRemoved(0)
                    }

                    willDisplay && !wasDisplayed -> {
                        notifyItemInserted(0)
                    }

                    wasDisplayed && willDisplay -> {
                        notifyItemChanged(0)
                    }
                }
                field = value
            }
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return onCreateViewHolder(parent, pagingState)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, pagingState)
    }

    /**
     * Deriving the view type from the state lets a subclass use different holders for loading and
     * error rows.
     */
    final override fun getItemViewType(position: Int): Int {
        return getStateViewType(pagingState)
    }

    final override fun getItemCount(): Int {
        return if (canDisplayIt(pagingState)) 1 else 0
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, recyclerPagingState: RecyclerPagingState): VH
    abstract fun onBindViewHolder(holder: VH, recyclerPagingState: RecyclerPagingState)
    open fun getStateViewType(recyclerPagingState: RecyclerPagingState): Int = 0

    /**
     * Override this to show the row in other states; getItemCount and the setter both depend on
     * it.
     */
    open fun canDisplayIt(recyclerPagingState: RecyclerPagingState): Boolean {
        return recyclerPagingState is RecyclerPagingState.Append || recyclerPagingState is RecyclerPagingState.Error
    }

}
