/*
 * Zero-argument callable that returns getFavoritePayments(true) from its bound ServerApiService,
 * which is imported here under the alias HttpClient.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.AdaptedFunctionReference

import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient

internal class FavoritePaymentsSource(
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
     * The result is exposed only as Any, so callers must cast it back.
     */
    override operator fun invoke(): Any =
        (receiver as HttpClient).getFavoritePayments(true)
}
