/*
 * Two context helpers for coroutine builders. ensureDispatcher merges the scope's context with an
 * extra context and adds the default IO scheduler when the result has no interceptor.
 * prepareThreadLocal stores a value on the nearest undispatched coroutine above a continuation.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

fun CoroutineScope3.ensureDispatcher(context: CoroutineContext): CoroutineContext {
    val mergedContext = mergeContexts(this.coroutineContext, context, true)
    // For example, a merged context holding only a Job has no interceptor, so it gets the IO
    // scheduler.
    val needsDispatcher = mergedContext !== DefaultSchedulers.defaultIoScheduler && mergedContext[ContinuationInterceptor] == null
    return if (needsDispatcher) mergedContext + DefaultSchedulers.defaultIoScheduler else mergedContext
}

/**
 * Saves the thread-local state to the nearest undispatched coroutine among the continuation's callers
 */
fun prepareThreadLocal(continuation: SuspendContinuation<*>?, context: CoroutineContext, value: Any?): UndispatchedCoroutine<*>? {
    var threadLocals: UndispatchedCoroutine<*>? = null
    if (continuation is StackFrame && context[ThreadLocalKey] != null) {
        var current: StackFrame = continuation
        // The walk starts at the caller of continuation. It stops at the first undispatched
        // coroutine, at a dispatched coroutine frame or at a frame with no caller, and only the
        // first case saves the value and returns a coroutine.
        while (current !is kotlinx.coroutines.DispatchedCoroutine<*>) {
            current = current.getCallerFrame() ?: break
            if (current is UndispatchedCoroutine<*>) {
                threadLocals = current
                break
            }
        }
        threadLocals?.saveThreadLocal(context, value)

        // Return the saved coroutine or null
        return threadLocals
    }
    return threadLocals
}
