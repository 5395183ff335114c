/*
 * Callable reference bound to a NewSellActivity receiver that passes each SoftposService it
 * receives to NewSellActivity.acceptSoftposService. A receiver of any other type fails the cast
 * when the callable is invoked.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AcceptSoftposPaymentHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<SoftposService, Unit> {
    override fun invoke(p1: SoftposService) {
        NewSellActivity.acceptSoftposService(receiver as NewSellActivity, p1)
    }
}
