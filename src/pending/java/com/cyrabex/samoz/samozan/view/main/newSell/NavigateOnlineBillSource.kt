/*
 * Zero-argument callable that calls requestOnlineBill on its bound HttpClient and returns the
 * result typed as Any.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.HttpClient

internal class NavigateOnlineBillSource(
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
    () -> Any {
    /**
     * Nothing is cached here, so each invoke calls requestOnlineBill again.
     */
    override operator fun invoke(): Any =
        (receiver as HttpClient).requestOnlineBill()
}
