package com.cyrabex.samoz.samozan.paging

import io.reactivex.Observable

/**
 * A list that is loaded page by page. [state] holds everything loaded so far and what is loading
 * now; the caller sends [Action]s to refresh it or to load the next page.
 */
interface Paging<T> {

    val state: Observable<PageSnapshot<T>>

    enum class Action {
        /** Reloads from the first page and keeps what is shown until it arrives. */
        REFRESH,

        /** Reloads from the first page and drops what is shown. */
        FORCE_REFRESH,

        LOAD_NEXT_PAGE
    }

    /**
     * One loaded page; [isEndReached] marks the last one.
     */
    interface Page<T> {
        val items: List<T>
        val isEndReached: Boolean
    }

    /**
     * What a list shows: the content loaded so far (null before the first page), whether the next
     * page is loading and why it failed.
     */
    interface State<T> {
        val content: List<T>?
        val pageLoading: Boolean
        val pagingError: Throwable?
    }

    /**
     * The state of a paged list. [loading] and [error] belong to a refresh, [finished] and
     * [lastError] to the loading of the next page; [page] is the last page loaded and [offset]
     * the number of items loaded.
     */
    data class PageSnapshot<T>(
        @JvmField val items: List<T>? = null,
        @JvmField val loading: Boolean = false,
        @JvmField val error: Throwable? = null,
        @JvmField val finished: Boolean = false,
        @JvmField val lastError: Throwable? = null,
        @JvmField val page: Page<T>? = null,
        @JvmField val offset: Int = 0
    ) : State<T> {
        override val content: List<T>? get() = items
        override val pageLoading: Boolean get() = finished
        override val pagingError: Throwable? get() = lastError
    }
}

/**
 * True when there is no list yet or it holds no items.
 */
fun List<*>?.contentIsEmpty(): Boolean = isNullOrEmpty()
