/*
 * Saves and restores thread-local state for a coroutine context through a token.
 * restoreThreadContext must receive the token that updateThreadContext returned, together with the
 * same context. The token is noThreadElements for a count of 0, the fold over threadStateUpdater
 * for other counts, or an element's updateState result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public object ThreadContextUtil {

    public fun threadContextOrZero(coroutineContext: CoroutineContext): Any {
        return coroutineContext.fold<Any?>(0, zeroFactory)!!
    }

    public fun updateThreadContext(coroutineContext: CoroutineContext, oldState: Any?): Any? {
        return when {
            // Null means the count is not yet known, so threadContextOrZero computes it and the
            // update reruns with that count.
            oldState === null -> {
                updateThreadContext(coroutineContext, threadContextOrZero(coroutineContext))
            }

            // No thread context elements in this context
            oldState === 0 -> noThreadElements

            oldState is Int -> {
                coroutineContext.fold<Any?>(ThreadState(oldState, coroutineContext), threadStateUpdater)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (oldState as ThreadContextElement<Any?>).updateState(coroutineContext)
            }
        }
    }

    public fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
        when {
            oldState === noThreadElements -> Unit
            // A saved state that is not a ThreadState is handed to the element that the
            // threadStateFactory fold finds in the context.
            oldState !is ThreadState -> {
                @Suppress("UNCHECKED_CAST")
                val element = coroutineContext.fold<Any?>(null, threadStateFactory) as ThreadContextElement<Any?>
                element.restoreState(oldState)
            }

            else -> {
                val state = oldState as ThreadState
                // Restore in reverse order of update
                for (i in state.updaters.indices.reversed()) {
                    // Each recorded updater must be non-null, or !! throws.
                    state.updaters[i]!!.restoreState(state.values[i])
                }
            }
        }
    }

    val zeroFactory = ServiceFactories(17)

    val threadStateFactory = DefinitionFactory2(21)

    val threadStateUpdater = ServiceFactories(18)

    val noThreadElements = ThreadContextSymbol(
        name = "NO_THREAD_ELEMENTS",
        value = 1
    )
}
