/*
 * Emits the last visible adapter position of a RecyclerView as an RxJava Observable while the list
 * scrolls. Subscribing off the main thread gives the observer an empty disposable followed by an
 * error. Each subscription creates a Listener that serves as the observer's disposable and also
 * holds the scroll listener, so disposing it detaches that listener from the view.
 */
package com.cyrabex.samoz.samozan.paging.recyclerview

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

internal class LastVisibleItemPositionObservable(
    private val view: RecyclerView
) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name
                )
            )
            return
        }
        // The observer receives its disposable before the scroll listener is attached, so it can
        // dispose before any value arrives.
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)

        // Nothing is emitted at subscribe time; the first value comes from the first onScrolled
        // callback.
        view.addOnScrollListener(listener.scrollListener)
    }

    class Listener(
        private val view: RecyclerView,
        observer: Observer<in Int>
    ) : MainThreadDisposable() {

        /**
         * -1 marks that nothing has been emitted yet; only changed positions pass, so last
         * positions 5, 5, 6 emit 5 then 6.
         */
        private var lastPosition: Int = -1

        val scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isDisposed) return

                val lm = recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                    // NO_POSITION is skipped, for example when no item is laid out.
                    if (lastPosition != lastVisibleItemPosition && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        lastPosition = lastVisibleItemPosition
                        observer.onNext(lastPosition)
                    }
                } else {
                    // Any other layout manager ends the stream with an error, and dispose then
                    // removes the scroll listener.
                    observer.onError(IllegalStateException("Only LinearLayoutManager supported yet"))
                    dispose()
                }
            }
        }

        override fun onDispose() {
            view.removeOnScrollListener(scrollListener)
        }
    }
}
