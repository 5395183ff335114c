/*
 * Callable bound to a NewSellActivity that replaces its pendingItems with the acquirers of a given
 * response.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.AcquirersResponse

internal class BindedAcquirersAssign(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    (AcquirersResponse) -> Unit {
    override operator fun invoke(
        p1: AcquirersResponse
    ) {
        (receiver as NewSellActivity).pendingItems.apply {
            // Clearing first means each response replaces the list rather than extending it, so
            // repeated loads do not accumulate old entries.
            clear()
            addAll(p1.acquirers)
        }
    }
}
