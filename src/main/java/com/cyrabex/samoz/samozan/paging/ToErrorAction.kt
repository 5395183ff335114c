/*
 * Maps a failure to ErrorAction, which the reducer stores as lastError, keeping the items.
 */
package com.cyrabex.samoz.samozan.paging

internal class ToErrorAction : Function1<Throwable, LimitOffsetPagingImpl.PagingState> {

    override fun invoke(error: Throwable): LimitOffsetPagingImpl.PagingState {

        return LimitOffsetPagingImpl.PagingState.ErrorAction(error)
    }
}
