/*
 * Declares a single suspending step whose run returns an untyped result.
 */
package unnamed

interface SuspendStep {
    suspend fun run(): Any?
}
