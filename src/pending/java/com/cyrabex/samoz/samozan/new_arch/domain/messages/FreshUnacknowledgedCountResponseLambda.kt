// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Two-argument suspend lambda that fetches the unacknowledged count response from repository.api;
 * the scope value passed to create is dropped, and only repository is copied.
 */
internal class FreshUnacknowledgedCountResponseLambda(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Each call runs on a new copy made by create, so its label starts at 0 even if this instance
	 * already ran.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as FreshUnacknowledgedCountResponseLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		FreshUnacknowledgedCountResponseLambda(repository, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				// Setting label 1 first means a suspended getUnacknowledgedCount resumes into
				// state 1, where result.getOrThrow returns the response or rethrows its failure; a
				// value returned without suspending is passed straight back.
				label = 1
				return repository.api.getUnacknowledgedCount(this)
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
