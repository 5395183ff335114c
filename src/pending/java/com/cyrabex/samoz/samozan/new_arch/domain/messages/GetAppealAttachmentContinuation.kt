// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.En

@En(
    c = "com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository",
    f = "MessagesRepository.kt",
    l = [128],
    m = "getAppealAttachment"
)
/**
 * Keeps the state of a suspended getAppealAttachment call on the repository; ContinuationImpl's
 * resumeWith hands the awaited outcome to invokeSuspend.
 */
internal class GetAppealAttachmentContinuation(
    private val repository: MessagesRepository,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Each resume sets bit 31 and keeps the rest, so 1 becomes 0x80000001.
     */
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        flags = flags or Int.MIN_VALUE
        // Calls getAppealAttachment again with all three ids as 0L and this object, and returns
        // its result unchanged to resumeWith.
        return repository.getAppealAttachment(0L, 0L, 0L, this)
    }
}
