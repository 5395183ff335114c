package com.cyrabex.samoz.samozan.paging.recyclerview.adapter

/**
 * State necessary just to display recyclerview load more progress bar or error
 */
sealed class RecyclerPagingState {
    object Idle: RecyclerPagingState()
    object Append: RecyclerPagingState()
    object DisplaysContent: RecyclerPagingState()
    /**
     * Data class, so equality follows the throwable.
     */
    data class Error(val throwable: Throwable): RecyclerPagingState()
}
