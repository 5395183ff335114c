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
import unnamed.PageSize

class LimitOffsetPagingImpl<T>(
    val pageSize: PageSize,
    val pageLoader: (offset: Int, amount: Int) -> AsyncResult<Page<T>>
) : Paging<T> {

    var offset: Int = 0

    /**
     * Serialized so actions sent from several threads reach subscribers one at a time.
     */
    private val actionSubject: Subject<Paging.Action> = PublishSubject.create<Paging.Action>().toSerialized()

    private val invalidateSubject: Subject<Paging.PageSnapshot<T>> =
        BehaviorSubject.create<Paging.PageSnapshot<T>>().toSerialized()

    override val state: Observable<Paging.PageSnapshot<T>>

    val actionHandler = InvalidateHandler(this)
    val pageHandler = LoadingHandler(this)

    init {

        // withLatestFrom drops actions that arrive before the first snapshot is emitted.
        val actions: Observable<Pair<Paging.Action, Paging.PageSnapshot<T>>> =
            actionSubject.withLatestFrom(invalidateSubject, BiFunction(::Pair))
                .filter { it.second != null }

        val pages: Observable<PagingState> =
            actions.flatMap(LimitOffsetPagingLoader(this))

        // The empty seed snapshot is emitted first and fed back, so later actions can pass.
        // replay(1) gives new subscribers the latest snapshot, and refCount shares one chain among
        // subscribers.
        state = pages.scan(Paging.PageSnapshot<T>()) { snapshot, change -> snapshot.reduce(change) }
            .map { snapshot -> snapshot.copy() }
            // the latest snapshot is fed back so that the next action is combined with it
            .doOnNext { invalidateSubject.onNext(it) }
            .replay(1)
            .refCount()
    }

    /**
     * The changes that are reduced into a snapshot.
     */
    sealed class PagingState {

        object IdleState : PagingState()

        class LoadingState(val loading: Boolean) : PagingState()

        class PageState<T>(val page: Page<T>) : PagingState()

        class ErrorState(val error: Throwable) : PagingState()

        class PageLoaded<T>(val page: Page<T>) : PagingState()

        class ErrorAction(val error: Throwable) : PagingState()
    }
}
