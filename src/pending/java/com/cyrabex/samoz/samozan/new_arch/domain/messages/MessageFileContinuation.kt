// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for MessagesRepository.getMessageFile that records the delivered result, marks its
 * label and re-enters that method with itself as the completion.
 */
internal class MessageFileContinuation(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit is set while the low bits keep the step, e.g. 0 becomes Int.MIN_VALUE.
		label = label or Int.MIN_VALUE
		return repository.getMessageFile(0L, null, null, this)
	}

	var result: Result<Any?>? = null
	var label: Int = 0
}
