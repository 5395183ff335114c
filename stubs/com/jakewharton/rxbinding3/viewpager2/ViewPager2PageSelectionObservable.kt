// Stands in for rxbinding3's viewpager2 bindings (no rxbinding-viewpager2 3.x is served):
// the selected page of a ViewPager2 as an observable, current page first, and its scroll states.
package com.jakewharton.rxbinding3.viewpager2

import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

fun ViewPager2.pageSelections(): InitialValueObservable<Int> = ViewPager2PageSelectionObservable(this)

private class ViewPager2PageSelectionObservable(private val view: ViewPager2) : InitialValueObservable<Int>() {

    override fun subscribeListener(observer: Observer<in Int>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.registerOnPageChangeCallback(listener.callback)
    }

    override val initialValue: Int get() = view.currentItem

    private class Listener(private val view: ViewPager2, observer: Observer<in Int>) : MainThreadDisposable() {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!isDisposed) observer.onNext(position)
            }
        }

        override fun onDispose() = view.unregisterOnPageChangeCallback(callback)
    }
}

/** The scroll states of a ViewPager2 (idle, dragging, settling) as they change. */
fun ViewPager2.pageScrollStateChanges(): Observable<Int> = Observable.create { emitter ->
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) = emitter.onNext(state)
    }
    registerOnPageChangeCallback(callback)
    emitter.setCancellable { unregisterOnPageChangeCallback(callback) }
}
