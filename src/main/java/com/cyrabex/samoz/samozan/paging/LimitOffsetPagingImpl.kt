/*
 * Pages a list by turning actions into a stream of snapshots: each action sent to actionSubject is
 * paired with the latest snapshot, expanded by LimitOffsetPagingLoader into PagingState changes,
 * and folded into a new snapshot by reduce. Every snapshot is pushed back into invalidateSubject
 * so that the next action is combined with it. The state stream replays its last snapshot and
 * stays connected only while it has subscribers.
 */
package com.cyrabex.samoz.samozan.paging

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.Single as AsyncResult
import unnamed.InvalidateHandler
import unnamed.LoadingHandler
import com.cyrabex.samoz.samozan.paging.Paging.Page
import unnamed.ByteGrid as PageSize

class LimitOffsetPagingImpl<T>(
    val pageSize: PageSize,
    val pageLoader: (offset: Int, amount: Int) -> AsyncResult<Page<T>>
) : Paging<T> {

    var offset: Int = 0

    /**
     * Serialized so that actions may be sent from several threads.
     */
    val actionSubject: Subject<Paging.Action> = PublishSubject.create<Paging.Action>().toSerialized()

    private val invalidateSubject: Subject<Paging.PageSnapshot<T>> =
        BehaviorSubject.create<Paging.PageSnapshot<T>>().toSerialized()

    override val state: Observable<Paging.PageSnapshot<T>>

    val actionHandler = InvalidateHandler(this)
    val pageHandler = LoadingHandler(this)

    /** Where callers send the paging's actions. */
    val actions get() = actionHandler

    init {

        // withLatestFrom drops any action that arrives before invalidateSubject holds a snapshot,
        // so actions sent before state is first subscribed are lost.
        val actions: Observable<Pair<Paging.Action, Paging.PageSnapshot<T>>> =
            actionSubject.withLatestFrom(invalidateSubject, BiFunction(::Pair))
                .filter { it.second != null }

        // flatMap merges the loader's streams, so changes from overlapping actions can interleave.
        val pages: Observable<PagingState> =
            actions.flatMap(LimitOffsetPagingLoader(this).let { loader -> { pair -> loader.invoke(pair) as Observable<PagingState> } })

        // scan emits the empty seed snapshot first, which primes invalidateSubject on
        // subscription.
        state = pages.scan(Paging.PageSnapshot<T>()) { snapshot, change -> snapshot.reduce(change) }
            .map { snapshot -> snapshot.copy() }
            // the latest snapshot is fed back so that the next action is combined with it
            .doOnNext { invalidateSubject.onNext(it) }
            .replay(1)
            .refCount()
    }

    sealed class PagingState {

        object IdleState : PagingState()

        class LoadingState(val loading: Boolean) : PagingState()

        class PageState<T>(val page: Page<T>) : PagingState()

        class ErrorState(val error: Throwable) : PagingState()

        class PageLoaded<T>(val page: Page<T>) : PagingState()

        class ErrorAction(val error: Throwable) : PagingState()
    }
}

/**
 * A refresh's states change [Paging.PageSnapshot.loading] and [Paging.PageSnapshot.error] (its page replaces
 * the items), the next page's states change [Paging.PageSnapshot.finished] and
 * [Paging.PageSnapshot.lastError] (its page is appended).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Paging.PageSnapshot<T>.reduce(change: LimitOffsetPagingImpl.PagingState): Paging.PageSnapshot<T> =
    when (change) {
        is LimitOffsetPagingImpl.PagingState.LoadingState ->
            copy(items = if (change.loading) null else items, loading = true, error = null)
        is LimitOffsetPagingImpl.PagingState.PageState<*> -> (change.page as Page<T>).let {
            // A refresh page replaces the items and clears finished and both errors.
            copy(items = it.items, loading = false, error = null, finished = false, lastError = null, page = it)
        }
        is LimitOffsetPagingImpl.PagingState.ErrorState -> copy(loading = false, error = change.error)
        // IdleState marks the list as finished and clears lastError.
        LimitOffsetPagingImpl.PagingState.IdleState -> copy(finished = true, lastError = null)
        is LimitOffsetPagingImpl.PagingState.PageLoaded<*> -> (change.page as Page<T>).let {
            // Null items count as empty, so 20 items plus a page of 20 give 40.
            copy(items = items.orEmpty() + it.items, finished = false, page = it)
        }
        is LimitOffsetPagingImpl.PagingState.ErrorAction -> copy(finished = false, lastError = change.error)
    }
