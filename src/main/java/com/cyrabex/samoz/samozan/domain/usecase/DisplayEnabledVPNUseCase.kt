/*
 * Exposes a boolean state flow that turns true when the latest flag is enabled and the latest
 * session event is not idle, then turns false again. Collection starts in the constructor on the
 * default dispatcher. It pairs the newest values of both repository flows and skips a pair equal
 * to the one before it.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.BooleanFlag
import unnamed.DispatcherProvider
import unnamed.SessionEvent
import unnamed.ViewModelHost

class DisplayEnabledVPNUseCase(
    private val repository: ViewModelHost,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Starts false, and only handleState writes to it.
     */
    val enabledState = MutableStateFlow(false)

    init {
        val coroutineScope = CoroutineScope(dispatcherProvider.default)
        coroutineScope.launch {
            // Pairs are handled one at a time, so a new pair waits until a running five-second
            // delay has ended.
            repository.getFlow()
                .combine(repository.getConfig()){ flag, state -> flag to state }
                .distinctUntilChanged()
                .onEach { (flag, state) -> handleState(flag, state) }
                .launchIn(this)
        }
    }

    // While the flag is on and the state is not idle, the state is raised for five seconds
    private suspend fun handleState(flag: BooleanFlag, state: SessionEvent) {
        if (!flag.enabled || state is SessionEvent.IdleEvent) {
            enabledState.emit(false)
            return
        }
        enabledState.emit(true)
        delay(5000.milliseconds)
        enabledState.emit(false)
    }
}
