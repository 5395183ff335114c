/*
 * Turns start and stop lifecycle events into FOREGROUND and BACKGROUND values held in a
 * BehaviorRelay; the DefaultLifecycleObserver overrides call the same methods as the annotated
 * callbacks. Subscribers get the latest mode at once, then each change, and doOnForeground waits
 * for a FOREGROUND value before running its action on the main thread.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class AppLifecycleObserver : IAppLifecycle, DefaultLifecycleObserver {

    private val appLifecycleMode = BehaviorRelay.create<AppLifecycleMode>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        appLifecycleMode.accept(AppLifecycleMode.FOREGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        appLifecycleMode.accept(AppLifecycleMode.BACKGROUND)
    }

    // The process lifecycle reaches this observer through AppStartObserver, which passes its events
    // to every DefaultLifecycleObserver that Koin holds (IAppLifecycle is bound as one).
    override fun onStart(owner: LifecycleOwner) = onEnterForeground()

    override fun onStop(owner: LifecycleOwner) = onEnterBackground()

    override fun getAppLifecycleObservable(): Observable<AppLifecycleMode> {
        // hide() hands out a read-only Observable, so callers cannot push modes into the relay.
        return appLifecycleMode.hide()
    }

    override fun doOnForeground(action: () -> Unit) {
        // The relay replays its last value, so the action runs at once if the app is already
        // foreground; firstElement then ends the subscription.
        appLifecycleMode.filter{it == AppLifecycleMode.FOREGROUND}
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    action.invoke()
                },
                {
                    Timber.d(it)
                }
            )
    }
}
