// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ApiResponse
import unnamed.En

@En(
    c = "com.cyrabex.samoz.samozan.new_arch.domain.messages.MessagesRepository",
    f = "MessagesRepository.kt",
    l = [99, 102],
    m = "deleteNotification"
)
/**
 * Keeps the state of a suspended deleteNotification call on the repository. ContinuationImpl's
 * resumeWith calls invokeSuspend with the finished step's outcome, and invokeSuspend then calls
 * that method again with this object.
 */
internal class DeleteNotificationContinuation(
    private val repository: MessagesRepository,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var cachedResponse: ApiResponse? = null
    var notificationId: Long = 0L
    var result: Result<Any?> = Result.success(null)
    /**
     * Bit field: each resume ORs in Int.MIN_VALUE, which keeps the low bits, so 2 becomes
     * 0x80000002, a negative Int.
     */
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks a resumed call
        flags = flags or Int.MIN_VALUE
        // Passes 0L as the id. Whatever the call returns, including the suspension marker, goes
        // straight back to resumeWith.
        return repository.deleteNotification(0L, this)
    }
}
