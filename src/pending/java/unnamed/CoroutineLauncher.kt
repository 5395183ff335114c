package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

// Runs the block in a new coroutine for every subscriber and cancels it together with the subscription
class CoroutineLauncher constructor(
    val context: CoroutineContext,
    val block: suspend CoroutineScope.() -> Unit,
    i: Int
) : EmitterOnSubscribe {

    override fun subscribe(emitter: ResultEmitter) {
        val context = CoroutineContexts.combine(EmptyCoroutineContext, this.context, true)
        var finalContext = context
        // Falls back to the default dispatcher when the context has no interceptor of its own
        if (context !== CoroutineDispatchers.defaultIoScheduler && context[ContinuationInterceptor] == null) {
            finalContext = context + CoroutineDispatchers.defaultIoScheduler
        }
        val coroutine = EmitterCoroutine(finalContext, emitter, 2)
        // The cancellable is registered before the coroutine starts, so a subscriber that disposes
        // during or right after start still cancels it.
        emitter.setCancellable(CoroutineCancellable(coroutine))
        // The coroutine is passed as both receiver and completion, so it collects the block's own
        // result or failure.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    }
}
