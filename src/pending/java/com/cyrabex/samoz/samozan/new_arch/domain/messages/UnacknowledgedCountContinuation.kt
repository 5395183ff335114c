// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for MessagesRepository.getUnacknowledgedCount that records the delivered result and
 * calls that method again with itself as the completion.
 */
internal class UnacknowledgedCountContinuation(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit is set over the current step, so 1 becomes Int.MIN_VALUE + 1, before
		// re-entry.
		label = label or Int.MIN_VALUE
		return repository.getUnacknowledgedCount(this)
	}

	var result: Result<Any?>? = null
	var label: Int = 0
}
