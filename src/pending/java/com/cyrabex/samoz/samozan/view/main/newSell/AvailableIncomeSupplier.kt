/*
 * No-argument callable bound to an HttpClient receiver. Each call runs getAvailableIncome on that
 * client and returns the result untyped, as Any?.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.HttpClient

internal class AvailableIncomeSupplier(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() = (receiver as HttpClient).getAvailableIncome()
}
