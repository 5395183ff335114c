/*
 * Turns the repository's connection states into an Rx stream and drives automatic recovery. On
 * construction, two flows combine the policy and config streams: one pushes a reconnect marker
 * after an offline state lasts delaySeconds, the other checks service status while reconnecting
 * and may push Online(true). observeState wraps the policy stream in FilterFlow, whose filtering
 * uses one StateFilter shared by every observer of this instance. FilterFlow also queues
 * TaskListeners and drains them in notifyComplete.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.google.android.gms.tasks.Task
import io.reactivex.internal.operators.observable.ObservableCreate
import java.util.ArrayDeque
import java.util.function.Predicate
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.ConnectionState
import unnamed.DispatcherProvider
import unnamed.SessionEvent
import unnamed.TaskListener
import kotlinx.coroutines.rx2.asObservable
import unnamed.ViewModelHost

class GetAppStateUseCase(
    val repository: ViewModelHost,
    private val dispatcherProvider: DispatcherProvider,
    private val delaySeconds: Long
) {
    private val stateFilter = StateFilter()

    init {
        // Both recovery flows run in this scope on the default dispatcher.
        val scope = CoroutineScope(dispatcherProvider.default + Job())
        repository.getPolicy()
            .combine(repository.getConfig()) { state, event -> state to event }
            .filter { (state, event) -> state is ConnectionState.OfflineState && event != SessionEvent.IdleEvent.INSTANCE }
            .mapLatest {
                // mapLatest cancels this wait when a new matching pair arrives, so a further
                // offline pair restarts the timer; pairs dropped by the filter never reach it.
                delay(delaySeconds.toDuration(DurationUnit.SECONDS))
                ConnectionState.Reconnect.INSTANCE
            }
            .onEach { repository.accept(it) }
            .launchIn(scope)

        // runCatching turns a throwing status check into null, which mapNotNull skips, so the flow
        // keeps running.
        repository.getPolicy()
            .combine(repository.getConfig()) { state, event -> state to event }
            .filter { (state, event) -> state is ConnectionState.ReconnectingState && event != SessionEvent.IdleEvent.INSTANCE }
            .mapNotNull { runCatching { repository.checkServicesStatus() }.getOrNull() }
            .onEach { if (it.second && !it.first) repository.accept(ConnectionState.Online(true)) }
            .launchIn(scope)
    }

    fun observeState(filterEnabled: Boolean): io.reactivex.Observable<ConnectionState> =
        FilterFlow(repository.getPolicy(), filterEnabled, this).asObservable(dispatcherProvider.default)

    // Suppresses states that follow an offline state until the app is back online;
    // reconnect markers do not replace the remembered state.
    private class StateFilter : Predicate<ConnectionState> {
        private var lastState: ConnectionState? = null

        override fun test(state: ConnectionState): Boolean {
            // Trace: after OfflineState, a Reconnect is rejected and lastState stays offline; a
            // later Online passes and becomes lastState.
            return (state is ConnectionState.Online || lastState !is ConnectionState.OfflineState).also {
                lastState = when (state) {
                    is ConnectionState.Reconnect -> lastState
                    is ConnectionState.ForceReconnect -> lastState
                    else -> state
                }
            }
        }
    }

    private class FilterFlow(
        private val upstream: Flow<ConnectionState>,
        private var filterEnabled: Boolean,
        private val owner: GetAppStateUseCase
    ) : Flow<ConnectionState> {
        private val lock = Any()
        /**
         * Stays null until the first addListener, so notifyComplete does nothing before then.
         */
        private var pendingListeners: ArrayDeque<TaskListener>? = null

        fun addListener(listener: TaskListener) {
            synchronized(lock) {
                (pendingListeners ?: ArrayDeque<TaskListener>().also { pendingListeners = it })
                    .add(listener)
            }
        }

        fun notifyComplete(task: Task<*>) {
            synchronized(lock) {
                // filterEnabled doubles as a busy flag; a call made while it is set returns at
                // once.
                if (pendingListeners == null || filterEnabled) return
                filterEnabled = true
            }

            while (true) {
                // Each listener is polled under the lock but run outside it; an empty queue clears
                // the flag and ends the drain.
                val listener = synchronized(lock) {
                    pendingListeners?.poll() ?: run {
                        filterEnabled = false
                        return
                    }
                }
                listener.onComplete(task)
            }
        }

        override suspend fun collect(collector: FlowCollector<ConnectionState>) {
            // Read once per collection, so a later change does not affect a collection already
            // running.
            val enabled = filterEnabled
            upstream.filter { !enabled || owner.stateFilter.test(it) }.collect(collector)
        }
    }
}
