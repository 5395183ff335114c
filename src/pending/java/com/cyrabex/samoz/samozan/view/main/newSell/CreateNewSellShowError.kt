/*
 * Callable bound to a NewSellActivity receiver that passes each message string it receives
 * straight to the activity's showError, with no fallback text.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateNewSellShowError(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    override fun invoke(message: String) {
        (receiver as NewSellActivity).showError(message)
    }
}
