/*
 * Declares three suspending calls: produce a PaymentsAutoResponse, wait, and observe an
 * ObservedResult.
 */
package unnamed

interface FlowEmitter {

    suspend fun emitItem(): PaymentsAutoResponse

    suspend fun await()

    suspend fun observe(): ObservedResult
}
