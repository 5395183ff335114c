// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.En

@En(
    c = "com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository",
    f = "MessagesRepository.kt",
    l = [82],
    m = "getArchivedNotifications"
)
/**
 * Keeps the state of a suspended getArchivedNotifications call; invokeSuspend receives the awaited
 * outcome whenever ContinuationImpl's resumeWith runs.
 */
internal class GetArchivedNotificationsContinuation(
    private val repository: MessagesRepository,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    /**
     * ORing in Int.MIN_VALUE on resume turns 0 into Int.MIN_VALUE and 5 into 0x80000005.
     */
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        flags = flags or Int.MIN_VALUE
        // Calls getArchivedNotifications again with offset 0, limit 0 and this object, and passes
        // its return value back to resumeWith.
        return repository.getArchivedNotifications(0, 0, this)
    }
}
