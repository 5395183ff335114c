/*
 * Callable bound to a NewSellActivity that replaces its pendingServices with the payments of a
 * FavoritePaymentsResult.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.FavoritePaymentsResult

internal class FavoritePaymentsAssign(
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
    (FavoritePaymentsResult) -> Unit {
    override operator fun invoke(
        p1: FavoritePaymentsResult
    ) {
        (receiver as NewSellActivity).pendingServices.apply {
            // Clearing before addAll makes each result overwrite the list, and an empty payments
            // list leaves pendingServices empty.
            clear()
            addAll(p1.payments)
        }
    }
}
