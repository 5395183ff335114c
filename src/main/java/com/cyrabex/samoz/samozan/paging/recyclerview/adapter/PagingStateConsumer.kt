/*
 * Maps a stream of Paging.State into RecyclerPagingState values and passes each one to notifyAll,
 * which subclasses implement to update their adapters. The subscription starts on the observed
 * lifecycle's ON_CREATE and is cleared on ON_DESTROY through a CompositeDisposable. The consumer
 * reacts only after it has been added as an observer of that lifecycle.
 */
package com.cyrabex.samoz.samozan.paging.recyclerview.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.paging.contentIsEmpty
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState.Append
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState.DisplaysContent
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState.Error
import com.cyrabex.samoz.samozan.paging.recyclerview.adapter.RecyclerPagingState.Idle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Maps the [Paging.State] stream into [RecyclerPagingState] between ON_CREATE and ON_DESTROY
 * of the observed [Lifecycle] and exposes an [adapter] that displays it.
 */
abstract class PagingStateConsumer(
    private val state: Observable<out Paging.State<*>>
): LifecycleObserver {

    abstract val adapter: RecyclerView.Adapter<*>

    internal abstract fun notifyAll(pagingState: RecyclerPagingState)

    private val compositeDestroy = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        state.map {
            // Cases are checked in order, so loading wins over an error: content with pageLoading
            // true and a pagingError gives Append. A state without content always maps to Idle,
            // and so does empty content.
            when {
                it.content != null && it.pageLoading -> Append
                it.content != null && it.pagingError != null -> Error(it.pagingError!!)
                it.content != null && !it.content.contentIsEmpty() -> DisplaysContent
                else -> Idle
            }
        }.subscribe(::notifyAll).addTo(compositeDestroy)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy() {
        // clear disposes the subscription but keeps the composite usable, so a later ON_CREATE can
        // subscribe again.
        compositeDestroy.clear()
    }


}
