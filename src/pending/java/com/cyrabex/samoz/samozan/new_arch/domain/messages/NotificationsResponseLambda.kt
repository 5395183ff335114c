// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.MessagesApiDefaults

/**
 * Suspend lambda that loads one page of notifications, limited to the NEW and ACKNOWLEDGED
 * statuses; page and size are forwarded unchanged.
 */
internal class NotificationsResponseLambda(
	private val repository: MessagesRepository,
	private val page: Int,
	private val size: Int,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Each invocation runs a fresh copy that holds the same page and size, so the state always
	 * starts at 0.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as NotificationsResponseLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		NotificationsResponseLambda(repository, page, size, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				label = 1
                // page and size are passed by position and types and completion by name, so other
                // parameters of fetchNotifications keep their defaults. Any status outside NEW and
                // ACKNOWLEDGED is not requested. If the call suspends, state 1 returns the
                // delivered page or rethrows its failure.
                return MessagesApiDefaults.fetchNotifications(
                    repository.api,
                    page,
                    size,
                    types = listOf(NotificationStatusResponse.NEW, NotificationStatusResponse.ACKNOWLEDGED),
                    completion = this
                )
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
