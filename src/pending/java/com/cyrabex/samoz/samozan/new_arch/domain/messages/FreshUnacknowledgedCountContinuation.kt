// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.UnacknowledgedCountResponse

/**
 * Resume point for MessagesRepository.getFreshUnacknowledgedCount: it holds the last delivered
 * result, a step label and two response slots, and on resume passes itself back into that method.
 */
internal class FreshUnacknowledgedCountContinuation(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit and keeps the step in the low bits, e.g. label 2 becomes Int.MIN_VALUE
		// + 2, marking this continuation as resumed.
		label = label or Int.MIN_VALUE
		return repository.getFreshUnacknowledgedCount(this)
	}

	var result: Result<Any?>? = null
	var label: Int = 0
	/**
	 * Both response slots start as null, and this class never reads them itself.
	 */
	var firstResponse: UnacknowledgedCountResponse? = null
    var secondResponse: UnacknowledgedCountResponse? = null
}
