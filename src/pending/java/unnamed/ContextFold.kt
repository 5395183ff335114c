/*
 * Merges two coroutine contexts so that CoroutineMarker elements sharing a key are combined with
 * merge, instead of the right element replacing the left one. mergeContexts folds the left context
 * through ContextFold, which reads and shrinks a Ref holding what remains of the right context,
 * and then adds that remainder at the end.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class ContextFold(val contextRef: Ref.ObjectRef<CoroutineContext>, val preserveElements: Boolean):
    (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CoroutineMarker) return acc + element
        // Check whether the other context holds an element with the same key
        val result = contextRef.element[element.key]
        return if (result == null) acc + (if(preserveElements) element.copy() else element)
        else {
            // Dropping the key keeps the final plus in mergeContexts from adding the right element
            // again on top of the merged one.
            contextRef.element = contextRef.element.minusKey(element.key)
            acc + element.merge(result)
        }
    }
}

fun mergeContexts(left: CoroutineContext, right: CoroutineContext, preserveElements: Boolean): CoroutineContext {
    val leftMarked = left.fold(false, KoinDefinitionFactory(12)) as Boolean
    val rightMarked = right.fold(false, KoinDefinitionFactory(12)) as Boolean

    // When both fold results are false, a plain plus is used, and right elements replace left ones
    // that have the same key.
    if (!leftMarked && !rightMarked) return left + right

    val ref = Ref.ObjectRef<CoroutineContext>()

    ref.element = right
    val result = left.fold(EmptyCoroutineContext, ContextFold(ref, preserveElements))

    if (rightMarked) ref.element =
        ref.element.fold(EmptyCoroutineContext, PresentationModelFactory(14)) as CoroutineContext

    return result + ref.element
}
