/*
 * Callable bound to a NewSellActivity receiver that copies the amount of each AvailableIncome it
 * receives into the activity's incomeLimit.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AvailableIncome

internal class AvailableIncomeUpdateHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AvailableIncome, Unit> {
    override fun invoke(p1: AvailableIncome) {
        with(receiver as NewSellActivity) {
            // Each update replaces the previous limit rather than adding to it, so the latest
            // amount wins.
            incomeLimit = p1.amount
        }
    }
}
