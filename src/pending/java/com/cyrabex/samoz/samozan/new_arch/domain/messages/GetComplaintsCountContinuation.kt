// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.En

@En(
    c = "com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository",
    f = "MessagesRepository.kt",
    l = [221],
    m = "getComplaintsCount"
)
/**
 * Keeps the state of a suspended getComplaintsCount call; ContinuationImpl's resumeWith calls
 * invokeSuspend with the awaited outcome.
 */
internal class GetComplaintsCountContinuation(
    private val repository: MessagesRepository,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    /**
     * On each resume Int.MIN_VALUE is ORed in, so 3 becomes 0x80000003 and an already negative
     * value stays unchanged.
     */
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        flags = flags or Int.MIN_VALUE
        // Calls getComplaintsCount again with this object and returns its result to resumeWith
        // unchanged.
        return repository.getComplaintsCount(this)
    }
}
