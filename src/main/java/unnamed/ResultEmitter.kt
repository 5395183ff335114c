/*
 * Receives values through emit, with a continuation hook and a completion callback.
 */
package unnamed

import kotlin.coroutines.Continuation

interface ResultEmitter<T> {

    suspend fun emit(value: T)

    fun collectWith(continuation: Continuation<*>, data: Any?): Any?

    fun onDone()
}
