/*
 * Base coroutine dispatcher. It sits in a context as the ContinuationInterceptor, wraps each
 * continuation in a DispatchedContinuation tied to itself, and leaves dispatchWork to subclasses.
 * A dispatch counts as needed unless the dispatcher is an UnconfinedDispatcher. limitedParallelism
 * checks the count and then wraps this dispatcher in ParallelismLimitedDispatcher. dispatchTask
 * goes through DispatchUtils.safeDispatch, and the companion Key lets both the
 * ContinuationInterceptor key and the TaskDispatcher key find the same element.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is UnconfinedDispatcher
    }

    open fun limitedParallelism(parallelism: Int): TaskDispatcher {
        Exceptions.checkParallelism(parallelism)
        return ParallelismLimitedDispatcher(this, parallelism)
    }

    open fun dispatchTask(context: CoroutineContext, block: Runnable) {
        DispatchUtils.safeDispatch(this, context, block)
    }

    /**
     * This is final, so every continuation that resumes under this dispatcher goes through
     * DispatchedContinuation.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        return DispatchedContinuation(this, continuation)
    }

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        val dispatchedContinuation =
            continuation as DispatchedContinuation<*>
        val updater = DispatchedContinuation.reusableContinuationUpdater
        // Spin until the reusable continuation is no longer claimed
        while (updater.get(dispatchedContinuation) === DispatchUtils.claimedMarker) {
        }
        // After the claim clears, q is called only when the stored value is a c. Null or any other
        // value is skipped.
        val reusable =
            (updater.get(dispatchedContinuation) as? kotlinx.coroutines.c<*>)
        reusable?.q()
    }

    /**
     * Polymorphic lookup matches this element for ContinuationInterceptor and for the
     * TaskDispatcher key; minusKey below removes it the same way.
     */
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    abstract fun dispatchWork(context: CoroutineContext, block: Runnable)

    /**
     * The second argument is the cast that turns a found context element back into a
     * TaskDispatcher.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(ContinuationInterceptor, MergedFunction(17))

    /**
     * Prints the simple class name plus DispatchUtils.hexAddress, which tells instances apart in
     * logs.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}@${DispatchUtils.hexAddress(this)}"
    }
}
