// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that downloads a helpdesk attachment; the three ids are forwarded in the order
 * id, attachmentId, ticketId, so swapping constructor arguments changes the request.
 */
internal class HelpdeskAttachmentLambda(
	private val repository: MessagesRepository,
	private val id: Long,
	private val attachmentId: Long,
	private val ticketId: Long,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Creates a copy that holds the same three ids and runs it from state 0, so repeated calls do
	 * not share progress.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as HelpdeskAttachmentLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		HelpdeskAttachmentLambda(repository, id, attachmentId, ticketId, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				// If getHelpdeskAttachment suspends, the resume lands in state 1 and returns the
				// delivered value or throws its failure; a value returned directly goes back to
				// the caller.
				label = 1
				return repository.api.getHelpdeskAttachment(id, attachmentId, ticketId, this)
			}
			1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}

	private var label: Int = 0
}
