/*
 * Single suspending fetch contract returning an untyped, possibly null result.
 */
package unnamed

interface Loader {
    suspend fun fetch(): Any?
}
