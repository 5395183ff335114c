// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.NotificationItem

/**
 * Continuation for MessagesRepository.readNotification that keeps the delivered result plus id,
 * state and notification slots, then re-enters that method with itself.
 */
internal class ReadNotificationContinuation(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit while keeping the step in the low bits, e.g. 2 becomes Int.MIN_VALUE +
		// 2.
		label = label or Int.MIN_VALUE
		return repository.readNotification(0L, this)
	}

	var result: Result<Any?>? = null
	var label: Int = 0
	/**
	 * These three slots start as 0, 0 and null, and this class itself never reads them.
	 */
	var id: Long = 0L
	var state: Int = 0
	var notification: NotificationItem? = null
}
