/*
 * A Job that also offers a result of type T, both directly and through suspending await.
 */
package unnamed

import kotlinx.coroutines.Job

interface Awaitable2<out T> : Job {
    val value: T

    suspend fun await(): T
}
