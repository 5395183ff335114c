// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that requests a message file by id, name and type from repository.api; all three
 * are copied into each new instance by create.
 */
internal class MessageFileLambda(
	private val repository: MessagesRepository,
	private val id: Long,
	private val name: String,
	private val type: String,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Runs on a new copy from state 0, with a Unit result, so the same lambda can be invoked more
	 * than once.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as MessageFileLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		MessageFileLambda(repository, id, name, type, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				// The label is advanced first, so a suspended getMessageFile resumes into state 1,
				// which returns the file result or rethrows its failure.
				label = 1
				return repository.api.getMessageFile(id, name, type, this)
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
