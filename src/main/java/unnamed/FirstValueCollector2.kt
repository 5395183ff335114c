/*
 * Saves the first emitted value into the shared reference, then aborts the flow so collection ends
 * after that value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the emitted value and stops the collection.
class FirstValueCollector2(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        result.element = value
        // Throwing straight after the write ensures that only one value reaches result.
        throw AbortFlowException(this)
    }
}
