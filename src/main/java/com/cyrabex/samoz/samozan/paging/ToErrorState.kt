/*
 * Maps a failure to ErrorState, which the reducer stores as error while ending loading.
 */
package com.cyrabex.samoz.samozan.paging

internal class ToErrorState : Function1<Throwable, LimitOffsetPagingImpl.PagingState> {

    override fun invoke(error: Throwable): LimitOffsetPagingImpl.PagingState {

        return LimitOffsetPagingImpl.PagingState.ErrorState(error)
    }
}
