/*
 * Adds a suspending emit of an untyped item to SuspendAction.
 */
package unnamed

interface SuspendEmitter<T> : SuspendAction<T> {
    suspend fun emit(item: Any?): Any?
}
