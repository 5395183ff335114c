// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Two-argument suspend lambda that asks repository.api for the complaints count; the scope
 * argument is ignored and only repository is carried into each copy.
 */
internal class ComplaintsCountLambda(
	private val repository: MessagesRepository,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Builds a fresh copy through create, so every call starts at label 0 with its own state, then
	 * runs its first step with a Unit result.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as ComplaintsCountLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		ComplaintsCountLambda(repository, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				// The label moves to 1 before the call so that, if getComplaintsCount suspends,
				// the resumed run returns the delivered value or throws its failure.
				label = 1
				return repository.api.getComplaintsCount(this)
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
