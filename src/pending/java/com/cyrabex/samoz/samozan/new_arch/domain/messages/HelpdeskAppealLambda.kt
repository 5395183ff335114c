// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that loads the helpdesk appeal with the stored id; create copies repository and
 * id into the new instance, so each run asks for the same appeal.
 */
internal class HelpdeskAppealLambda(
	private val repository: MessagesRepository,
	private val id: Long,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Runs a freshly created copy from state 0 with a Unit result; the scope argument has no
	 * effect on the request.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as HelpdeskAppealLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		HelpdeskAppealLambda(repository, id, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				// State 1 must be set before getAppeal runs, because a suspended call resumes
				// straight into it and returns the appeal or throws the failure.
				label = 1
				return repository.api.getAppeal(id, this)
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
