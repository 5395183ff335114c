/*
 * Exposes suspending active and enabled checks, a synchronous state setter and a readiness wait.
 */
package unnamed

interface ScreenStateSource {
    suspend fun isActiveAsync(): Boolean
    suspend fun isEnabledAsync(): Boolean
    fun setState(value: Boolean)
    suspend fun awaitReady(): Any?
}
