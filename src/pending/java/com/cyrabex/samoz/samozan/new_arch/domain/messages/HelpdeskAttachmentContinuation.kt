// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that stores the result delivered to it and then calls
 * MessagesRepository.getHelpdeskAttachment again with itself as the final argument.
 */
internal class HelpdeskAttachmentContinuation(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	var result: Result<Any?>? = null
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit is set on top of the current step, e.g. 1 becomes Int.MIN_VALUE + 1, before
		// re-entry.
		label = label or Int.MIN_VALUE
		return repository.getHelpdeskAttachment(0L, 0L, 0L, this)
	}
}
