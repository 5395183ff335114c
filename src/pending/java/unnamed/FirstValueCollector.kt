package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the first emitted value and aborts the flow
class FirstValueCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        // This stops upstream after one value. The AbortFlowException carries this collector as
        // its owner.
        throw AbortFlowException(this@FirstValueCollector)
    }
}
