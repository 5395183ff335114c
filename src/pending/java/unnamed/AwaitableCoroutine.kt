/*
 * An AbstractCoroutine that also implements Awaitable2, so its completion result can be read with
 * suspending await.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

open class AwaitableCoroutine<T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    handlesException: Boolean
) : AbstractCoroutine<T>(parentContext, initParentJob, handlesException), Awaitable2<T> {
    /**
     * awaitInternal returns Any?, so the result is cast to T without a check.
     */
    override suspend fun await(): T = awaitInternal() as T
}
