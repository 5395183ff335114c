/*
 * Builds the paging footer row by state: Append gives a load-more row and Error gives an error row
 * whose tap calls retry. Binding does nothing, because both layouts are static and the retry
 * listener is set when the holder is built.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsViewHolder.LoadErrorViewHolder
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsViewHolder.LoadMoreViewHolder
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.LoadStateAdapter
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState

internal class OperationsLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<OperationsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        recyclerPagingState: RecyclerPagingState
    ): OperationsViewHolder {
        return LayoutInflater.from(parent.context).let { inflater ->
            when (recyclerPagingState) {
                RecyclerPagingState.Append -> LoadMoreViewHolder(
                    inflater.inflate(R.layout.view_load_more_operations, parent, false)
                )
                is RecyclerPagingState.Error -> LoadErrorViewHolder(
                    inflater.inflate(R.layout.view_load_more_operations_error, parent, false),
                    retry
                )
                // These two states throw IllegalStateException through error(), so this adapter
                // must only be asked to create holders for Append or Error.
                RecyclerPagingState.DisplaysContent,
                RecyclerPagingState.Idle -> error("will never come")
            }
        }
    }

    /**
     * Nothing changes per bind, and the error holder wired retry once in its constructor.
     */
    override fun onBindViewHolder(
        holder: OperationsViewHolder,
        recyclerPagingState: RecyclerPagingState
    ): Unit = Unit
}
