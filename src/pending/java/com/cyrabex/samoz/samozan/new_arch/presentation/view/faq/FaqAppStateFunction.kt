/*
 * A zero-argument function value that asks the bound GetAppStateUseCase for app state, passing
 * false.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.Function0

internal class FaqAppStateFunction(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override operator fun invoke(): Any? {
        // The receiver must be a GetAppStateUseCase or the cast throws; the result is returned
        // untyped.
        return (receiver as GetAppStateUseCase).invoke(false)
    }
}
