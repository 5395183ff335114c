/*
 * Function-reference object that forwards an error message to NewSellActivity.showError on its
 * bound receiver.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AvailableIncomeValueShowError(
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
    (String) -> Unit {
    /**
     * The receiver must be a NewSellActivity, or the cast throws ClassCastException.
     */
    override operator fun invoke(
        p1: String
    ) {
        (receiver as NewSellActivity).showError(p1)
    }
}
