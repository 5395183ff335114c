/*
 * Exposes the app's foreground or background mode as an Observable, plus a hook to run code on the
 * next foreground.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.lifecycle

import androidx.lifecycle.LifecycleObserver
import io.reactivex.Observable

/**
 * Interface for event foreground application
 */
interface IAppLifecycle : LifecycleObserver {
    fun getAppLifecycleObservable(): Observable<AppLifecycleMode>
    fun doOnForeground(action: () -> Unit)
}
