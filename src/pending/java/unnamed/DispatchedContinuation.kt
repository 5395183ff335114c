/*
 * Wraps a continuation together with a dispatcher. Resuming either hands the work to that
 * dispatcher or, when no dispatch is needed, runs it in place on the current thread's event loop
 * with the continuation's thread context installed. resumeWith stores the outcome in state before
 * handing the task off, and k() returns that outcome once and resets state to UNDEFINED.
 * countOrElement is computed once from the context at construction and is used to swap thread
 * context around each direct resume.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DispatchedContinuation<T>(
    dispatcher: TaskDispatcher,
    continuation: ContinuationImpl
) : kotlinx.coroutines.f<T>(-1), StackFrame, ResumableContinuation<T> {

    @Volatile
    private var `_reusableCancellableContinuation$volatile`: Any? = null

    @JvmField
    val dispatcher: TaskDispatcher = dispatcher

    @JvmField
    val continuation: ContinuationImpl = continuation

    @JvmField
    var state: Any? = CoroutineInternals.UNDEFINED

    @JvmField
    val countOrElement: Any? = ThreadContextUtil.threadContextElements(continuation.getContext())

    /**
     * Exposes the wrapped continuation as the caller frame only when it is itself a stack frame;
     * otherwise returns null.
     */
    override fun callerFrame(): StackFrame? {
        val continuation = this.continuation
        if (CoroutineDebug.isStackFrame(continuation)) {
            return continuation
        }
        return null
    }

    override fun d(): ResumableContinuation<T> {
        return this
    }

    override fun resumeWith(result: Any?) {
        val exception = Result.a(result)
        // A failed Result becomes a ClosedCause holding its exception, so state carries either the
        // plain value or that cause.
        val newState: Any? = if (exception == null) {
            result
        } else {
            ClosedCause(exception, false)
        }
        val continuation = this.continuation
        val context = continuation.getContext()
        val dispatcher = this.dispatcher
        // On both hand-off paths, the outcome is written to state before the task leaves this
        // method.
        if (CoroutineInternals.isDispatchNeeded(dispatcher, context)) {
            state = newState
            c = 0
            CoroutineInternals.dispatch(dispatcher, continuation.getContext(), this)
            return
        }
        val eventLoop = EventLoops.current()
        // The loop is already running unconfined tasks: queue this one instead of nesting.
        if (eventLoop.useCount >= 4294967296L) {
            state = newState
            c = 0
            eventLoop.dispatchUnconfined(this)
            return
        }
        // The use count is raised before running and lowered on every exit path, including when
        // the error handler itself throws.
        eventLoop.incrementUseCount(true)
        try {
            val resumeContext = continuation.getContext()
            val oldValue = ThreadContextUtil.updateThreadContext(resumeContext, countOrElement)
            try {
                continuation.resumeWith(result)
            } finally {
                ThreadContextUtil.restoreThreadContext(resumeContext, oldValue)
            }
            // After the direct resume, unconfined tasks queued in the meantime are drained until
            // none remain.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            try {
                i(e)
            } catch (fatal: Throwable) {
                eventLoop.decrementUseCount(true)
                throw fatal
            }
        }
        eventLoop.decrementUseCount(true)
    }

    override fun getContext(): CoroutineContext {
        return continuation.getContext()
    }

    override fun k(): Any? {
        val current = state
        // Reading state also resets it, so a stored outcome is handed out only once.
        state = CoroutineInternals.UNDEFINED
        return current
    }

    override fun toString(): String {
        return "DispatchedContinuation[" + dispatcher + ", " + CoroutineInternals.toDebugString(continuation) + "]"
    }

    companion object {
        @JvmField
        val reusableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(
            DispatchedContinuation::class.java,
            Any::class.java,
            "_reusableCancellableContinuation\$volatile"
        )
    }
}
