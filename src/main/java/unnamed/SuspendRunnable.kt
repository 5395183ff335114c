/*
 * Declares a suspending task whose run result may be any value, null included.
 */
package unnamed

interface SuspendRunnable {
    suspend fun run(): Any?

}
