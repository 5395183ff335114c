/*
 * A Collector whose collectOrThrow throws NullPointerException on every call.
 */
package unnamed

class UnsupportedFlow<T>: Collector<T> {

    suspend fun collectOrThrow() {
        throw NullPointerException()
    }
}
