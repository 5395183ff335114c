/*
 * Callable bound to an HttpClient receiver that turns a NewSellRequest into a createNewSell call.
 * It returns that call's result as Any?, so callers must cast it to the type they expect.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.HttpClient

internal class CreateNewSellRequestHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<NewSellRequest, Any?> {
    override fun invoke(p1: NewSellRequest) = (receiver as HttpClient).createNewSell(p1)
}
