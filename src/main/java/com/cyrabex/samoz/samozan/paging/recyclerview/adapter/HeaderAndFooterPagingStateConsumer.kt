/*
 * Places a header and a footer LoadStateAdapter around a content adapter in a ConcatAdapter and
 * gives each mapped paging state to both.
 */
package com.cyrabex.samoz.samozan.paging.recyclerview.adapter

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.paging.Paging
import io.reactivex.Observable

class HeaderAndFooterPagingStateConsumer(
    lifecycle: Lifecycle,
    state: Observable<out Paging.State<*>>,
    adapter: RecyclerView.Adapter<*>,
    private val header: LoadStateAdapter<*>,
    private val footer: LoadStateAdapter<*>
):
    PagingStateConsumer(state = state) {

    init {
        // Registering here lets the inherited ON_CREATE and ON_DESTROY handlers start and stop the
        // state subscription.
        lifecycle.addObserver(this)
    }

    override val adapter = ConcatAdapter(header, adapter, footer)

    override fun notifyAll(pagingState: RecyclerPagingState) {
        header.pagingState = pagingState
        footer.pagingState = pagingState
    }
}
