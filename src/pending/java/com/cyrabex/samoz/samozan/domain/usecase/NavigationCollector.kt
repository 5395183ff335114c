package com.cyrabex.samoz.samozan.domain.usecase

import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ItemKey
import unnamed.NavigationCommand
import unnamed.ScopedRepositoryHandle
import unnamed.SessionEvent

/**
 * Навигация к destination выполняется, только если флаг accessStore включён и событие —
 * StartedEvent, время которого (с точностью до секунды) не совпадает с текущим,
 * или StoppedEvent со сброшенным флагом; в противном случае destination откладывается
 */
class NavigationCollector<T>(
    private val downstream: FlowCollector<Any>,
    private val repository: ScopedRepositoryHandle,
    private val destination: ItemKey
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Throws ClassCastException for anything that is not a TimedEvent.
        value as SessionEvent.TimedEvent

        val command = when {
            // Disabled autopayment overrides everything and leaves pendingKey untouched.
            repository.paymentSettings.enableAutopayment()
                    .not() -> NavigationCommand.Disabled

            repository.accessStore.isEnabled()
                    && (value is SessionEvent.TimedEvent.StartedEvent && value.startTime.withNano(0) != LocalDateTime.now().withNano(0)
                    || value is SessionEvent.TimedEvent.StoppedEvent && value.flag.not()) -> {
                // Only a pending key equal to this destination is cleared.
                if (repository.pendingKey == destination)
                    repository.pendingKey = null
                NavigationCommand.Navigate(destination)
            }

            else -> {
                // Overwrites any earlier pending key.
                repository.pendingKey = destination
                NavigationCommand.Deferred
            }
        }

        downstream.emit(command)
    }
}
