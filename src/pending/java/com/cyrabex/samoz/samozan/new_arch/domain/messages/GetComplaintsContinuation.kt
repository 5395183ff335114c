// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.En

@En(
    c = "com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository",
    f = "MessagesRepository.kt",
    l = [230],
    m = "getComplaints"
)
/**
 * Keeps the state of a suspended getComplaints call on the repository; ContinuationImpl's
 * resumeWith delivers the awaited outcome to invokeSuspend.
 */
internal class GetComplaintsContinuation(
    private val repository: MessagesRepository,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    /**
     * A resume sets the sign bit without touching the low bits, so 4 becomes 0x80000004.
     */
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        flags = flags or Int.MIN_VALUE
        // Calls getComplaints again with only this object and returns its result, which may be the
        // suspension marker, to resumeWith.
        return repository.getComplaints(this)
    }
}
