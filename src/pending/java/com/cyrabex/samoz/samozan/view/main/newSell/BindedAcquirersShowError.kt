/*
 * Callable that hands an error message to showError on its bound receiver.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindedAcquirersShowError(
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
     * The receiver is cast to NewSellActivity on every call, so any other receiver type throws
     * here.
     */
    override operator fun invoke(
        p1: String
    ) {
        (receiver as NewSellActivity).showError(p1)
    }
}
