// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for MessagesRepository.getNotification that keeps the delivered result and
 * re-enters that method, passing itself as the completion.
 */
internal class NotificationContinuation(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit of label and keeps the low bits, e.g. 1 becomes Int.MIN_VALUE + 1.
		label = label or Int.MIN_VALUE
		return repository.getNotification(0L, this)
	}

	var result: Result<Any?>? = null
	var label: Int = 0
}
