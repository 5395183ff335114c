/*
 * Keeps the connectivity state in a relay seeded with Online, skips repeated equal states and
 * hands offline ones to the offline handler. A polling chain started at construction checks
 * services status while the state is offline or a forced reconnect and the app is not in
 * background, then sets Online(true) when income is up without tech works.
 */
package com.cyrabex.samoz.samozan.utils.main.offline.manager

import com.cyrabex.samoz.samozan.new_arch.data.remote.ServicesStatusApi
import com.cyrabex.samoz.samozan.new_arch.data.responses.ServiceStatusResponse
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.IOfflineStateHandler
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.AppLifecycleMode
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.IAppLifecycle
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DefaultAppStateManager(
    private val statusApi: ServicesStatusApi,
    private val appLifecycleObserver: IAppLifecycle,
    private val offlineStateHandler: IOfflineStateHandler,
    private val configManager: IConfigManager
) : IAppStateManager {
    private val stateRelay = BehaviorRelay.createDefault<AppState>(AppState.Online())
    private val stateObservable = stateRelay.hide()
    /**
     * Setting a new subscription disposes the previous one, so one polling chain runs at a time.
     */
    private var appStateDisposable = SerialDisposable()
    private var lastState: AppState = AppState.Online()

    /**
     * Set when an offline state follows another offline one and cleared by any other state; it
     * changes only while observeAppState has subscribers.
     */
    override var isTwoOfflineInARowEmitted = false
        private set

    init {
        startServicesCheck()
    }

    override fun checkStateForce() {
        // The new chain receives ForceReconnect next and queries the status at once, with no
        // delay.
        startServicesCheck()
        updateAppState(AppState.ForceReconnect)
    }

    override fun observeAppState(): Observable<AppState> = stateObservable.doOnNext { state: AppState ->
        if (isStateOffline(state) && isStateOffline(lastState)) {
            isTwoOfflineInARowEmitted = true
        }
        if (!isStateOffline(state)) {
            isTwoOfflineInARowEmitted = false
        }
        lastState = state
    }

    /**
     * Never null, because the relay starts with a default value.
     */
    override fun getCurrentAppState(): AppState = stateRelay.value!!

    @Synchronized
    override fun updateAppState(state: AppState) {
        // Data classes compare by value, so Online() twice emits once, while Online(true) after
        // Online() still emits.
        if (state == stateRelay.value) return
        stateRelay.accept(state)

        if (state.isOffline) {
            offlineStateHandler.handleState(state)
        }
    }

    private fun isStateOffline(state: AppState) = state.isOffline

    // Polls the services status while the app is offline (or a reconnect is forced) and not in background
    private fun startServicesCheck(): Disposable {
        // An offline state waits healthPollDelay seconds before querying, e.g. OfflineTimeout with
        // a delay of 10 queries after 10 s; a newer pair that passes the filter cancels that wait
        // through switchMap, and errors resubscribe through retry.
        return Observables.combineLatest(stateObservable, appLifecycleObserver.getAppLifecycleObservable())
            .filter { (state, lifecycleMode) -> (state.isOffline || state is AppState.ForceReconnect) && lifecycleMode != AppLifecycleMode.BACKGROUND }
            .switchMap { (state, _) -> if (state is AppState.ForceReconnect) Observable.just(Unit) else Observable.just(Unit).delay(configManager.healthPollDelay().toLong(), TimeUnit.SECONDS) }
            .switchMapSingle {
                // Reconnect is not offline, so its own emission is filtered out and does not
                // cancel this request.
                updateAppState(AppState.Reconnect)
                statusApi.checkServicesStatus()
            }
            .takeUntil { serviceStatus -> serviceStatus.techWorks && !serviceStatus.income }
            .repeat()
            .retry()
            .subscribeOn(Schedulers.io())
            .subscribe { serviceStatus: ServiceStatusResponse ->
                if (serviceStatus.income && !serviceStatus.techWorks) updateAppState(AppState.Online(true))
            }
            .apply { appStateDisposable.set(this) }
    }
}
