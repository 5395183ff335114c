package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine { continuation ->
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            continuation.context.getDelayProvider().scheduleResume(timeMillis, continuation)
        }
    }
}

/**
 * Returns the context's interceptor when it supports delays, otherwise the default delay provider.
 */
fun CoroutineContext.getDelayProvider(): DelayScheduler =
    (this[ContinuationInterceptor] as? DelayScheduler)
        ?: DelayDefaults.defaultDelay

fun Duration.toNanosOrZero(): Long = when (isPositive()) {
    true -> (this + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}
