/*
 * Wraps a loaded page in PageLoaded, whose items the reducer appends to the snapshot's current
 * items.
 */
package com.cyrabex.samoz.samozan.paging

import com.cyrabex.samoz.samozan.paging.Paging.Page

internal class ToPageLoaded<T> : Function1<Page<T>, LimitOffsetPagingImpl.PagingState> {

    override fun invoke(page: Page<T>): LimitOffsetPagingImpl.PagingState {

        return LimitOffsetPagingImpl.PagingState.PageLoaded(page)
    }
}
