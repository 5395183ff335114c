// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.MessagesApiDefaults

/**
 * Suspend lambda that fetches a single notification by asking fetchNotifications for a one-element
 * id list.
 */
internal class NotificationLambda(
	private val repository: MessagesRepository,
	private val id: Long,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Creates a copy holding the same id and starts it at label 0 with a Unit result.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as NotificationLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		NotificationLambda(repository, id, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				label = 1
                // Any fetchNotifications parameters between the api and ids are left at their
                // defaults. State 1 then returns the delivered value or throws its failure.
                return MessagesApiDefaults.fetchNotifications(repository.api, ids = listOf(id), completion = this)
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
