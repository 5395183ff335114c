/*
 * Turns a TabLayout's tab selections into an RxJava stream of the selected tab positions.
 * Subscribing off the main thread fails at once with an error after an empty disposable. On the
 * main thread, a Listener disposable goes to the observer before its tab listener is registered
 * with the view, and disposing removes that listener again. Only new selections emit; unselecting
 * or reselecting a tab emits nothing.
 */
package com.cyrabex.samoz.samozan.view.observable

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

fun TabLayout.selectedTab(): Observable<Int> = SelectedTabObservable(this)

private class SelectedTabObservable(private val view: TabLayout) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        // The observer still gets onSubscribe before onError, because the Observable contract
        // requires onSubscribe to come first.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name
                )
            )
            return
        }

        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.addOnTabSelectedListener(listener.tabSelectedListener)
    }


    class Listener(private val view: TabLayout, observer: Observer<in Int>) : MainThreadDisposable() {
        val tabSelectedListener: TabLayout.OnTabSelectedListener

        init {
            this.tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // When disposed off the main thread, MainThreadDisposable posts onDispose to
                    // the main thread, so a selection may arrive in between; this check keeps it
                    // from being emitted.
                    if (isDisposed) {
                        return
                    }
                    observer.onNext(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        }

        /**
         * MainThreadDisposable runs this on the main thread, so the listener is removed on the
         * thread that added it.
         */
        override fun onDispose() {
            view.removeOnTabSelectedListener(tabSelectedListener)
        }
    }
}
