/*
 * Wraps a page in PageState, whose items the reducer uses to replace the snapshot's items
 * entirely.
 */
package com.cyrabex.samoz.samozan.paging

import com.cyrabex.samoz.samozan.paging.Paging.Page

internal class ToPageState<T> : Function1<Page<T>, LimitOffsetPagingImpl.PagingState> {

    override fun invoke(page: Page<T>): LimitOffsetPagingImpl.PagingState {

        return LimitOffsetPagingImpl.PagingState.PageState(page)
    }
}
