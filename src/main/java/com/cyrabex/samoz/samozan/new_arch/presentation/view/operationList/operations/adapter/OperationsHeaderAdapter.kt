/*
 * Supplies one static header row whose holder has nothing to bind. canDisplayIt returns true for
 * every paging state except Idle, so the header is reported as displayable from the moment paging
 * leaves Idle.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationsViewHolder.HeaderViewHolder
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.LoadStateAdapter
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState

internal class OperationsHeaderAdapter : LoadStateAdapter<HeaderViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        recyclerPagingState: RecyclerPagingState
    ): HeaderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_operations_header, parent, false)
        return HeaderViewHolder(view)
    }

    /**
     * The header layout is static, so binding is a no-op.
     */
    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        recyclerPagingState: RecyclerPagingState
    ) = Unit

    /**
     * For example, Append, Error and DisplaysContent all give true; only Idle gives false.
     */
    override fun canDisplayIt(recyclerPagingState: RecyclerPagingState): Boolean =
        recyclerPagingState != RecyclerPagingState.Idle
}
