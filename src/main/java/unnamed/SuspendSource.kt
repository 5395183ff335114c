/*
 * A single suspend load that returns an untyped, possibly null value.
 */
package unnamed

interface SuspendSource {
    suspend fun load(): Any?
}
