/*
 * Forwards only timed session events downstream and silently drops other session events. Any value
 * that is not a SessionEvent throws ClassCastException.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SessionEvent

class NotNullNavigationCollector<T>(
    private val downstream: FlowCollector<Any>
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        value as SessionEvent
        if (value !is SessionEvent.TimedEvent)
            return

        downstream.emit(value)
    }
}
