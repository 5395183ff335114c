/*
 * Callable bound to a NewSellActivity receiver that triggers sendOfflineSale. The sourceId
 * argument is ignored because sendOfflineSale takes no arguments.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateNewSellSendOffline(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    override fun invoke(sourceId: String) {
        (receiver as NewSellActivity).sendOfflineSale()
    }
}
