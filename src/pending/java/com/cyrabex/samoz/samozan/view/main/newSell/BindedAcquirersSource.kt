/*
 * Zero-argument callable that returns its bound HttpClient's getAcquirers(BINDED) result, typed
 * only as Any.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import com.cyrabex.samoz.samozan.data.server.response.AcquirerStatusResponse

import kotlin.jvm.internal.AdaptedFunctionReference

import unnamed.HttpClient

internal class BindedAcquirersSource(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    () -> Any {
    /**
     * The return type is Any, so callers must cast the result to whatever getAcquirers yields.
     */
    override operator fun invoke(): Any =
        (receiver as HttpClient).getAcquirers(AcquirerStatusResponse.BINDED)
}
