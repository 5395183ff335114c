// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyrabex.samoz.samozan.new_arch.domain.messages

import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.HelpdeskTicket

/**
 * Suspend lambda that fetches all tickets and returns the one whose id equals the stored id,
 * failing when there is none or more than one.
 */
internal class HelpdeskTicketLambda(
	private val repository: MessagesRepository,
	private val id: Long,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as HelpdeskTicketLambda).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		HelpdeskTicketLambda(repository, id, completion as Continuation<Any?>)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val tickets: Any?
		when (label) {
			0 -> {
				label = 1
				tickets = repository.api.getTickets(this)
				// The suspended marker is checked here, because the search below must run only
				// once the ticket list has actually arrived.
				if (tickets === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
			}
			// On resume the list comes from the delivered result, and a failed fetch is rethrown
			// here before any search.
			1 -> tickets = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		// Every ticket is scanned, even after a match. For example, with ids [3, 5, 3], id 5
		// returns its ticket, id 3 throws IllegalArgumentException on the second 3, and id 7
		// leaves match null.
		var match: HelpdeskTicket? = null
		val iterator = (tickets as Iterable<*>).iterator()
		while (iterator.hasNext()) {
			val element = iterator.next()
			if ((element as HelpdeskTicket).id == id) {
				if (match == null) match = element
				else throw IllegalArgumentException("Collection contains more than one matching element.")
			}
		}
		// An empty list or no equal id ends in NoSuchElementException.
		return match ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
	}

	private var label: Int = 0
}
