/*
 * Wraps an upstream flow and, when collected, picks one of two per-item behaviours from the
 * integer mode, casting the untyped transformer to what that mode needs. Both paths collect
 * upstream in order and emit exactly one value per upstream item.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CheckIsSessionExpiredUseCase
import unnamed.SessionAction

// Mode 0 maps each action to the session expiry flag, any other mode runs the given action before re-emitting
class TransformFlow(
    private val strategy: Flow<Any?>,
    private val transformer: Any,
    private val mode: Int
) : Flow<Any?> {

    private suspend fun tryToTransformWithImpact(collector: FlowCollector<Any?>) {
        // Mode 0 needs transformer to be a CheckIsSessionExpiredUseCase, or this cast throws
        // before anything is collected.
        val preferences = (transformer as CheckIsSessionExpiredUseCase).pinCodeStore
        strategy.collect { action ->
            val result = preferences.isEnabled() && action is SessionAction.Timeout.Reached && action.value

            // isEnabled is read again for each action, so a Timeout.Reached whose value is false
            // still emits false.
            collector.emit(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun tryToTransformWithOptionalTransformable(collector: FlowCollector<Any?>) {
        val transform = transformer as suspend (Any?) -> Unit

        strategy.collect {
            // The next item is emitted only after transform finishes, so a suspending transform
            // delays everything downstream.
            transform(it)
            collector.emit(it)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> tryToTransformWithImpact(collector)
            else -> tryToTransformWithOptionalTransformable(collector)
        }
    }
}
