/*
 * A singleton whose initializer fixes DEBUG_MODE at 0, then builds a stack frame named after
 * BoundaryMarker from a fresh exception's top frame. It also resolves two coroutine class names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugUtil {

    @JvmField
    val DEBUG_MODE: Int

    init {
        DEBUG_MODE = 0
        val exception: Throwable = Exception()
        val simpleName = BoundaryMarker::class.java.simpleName
        val element = exception.stackTrace[0]
        // Artificial stack frame; the result is discarded
        StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        // If reading a canonical name throws, runCatching falls back to the fully qualified
        // literal, so initialization itself does not fail here.
        val continuationClassName = runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val recoveryClassName = runCatching { CoroutineDebugUtil::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
