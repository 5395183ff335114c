/*
 * Callable that logs a Throwable at error level through the Timber.Forest it is bound to.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

internal class OnboardingLogError(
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
    (Throwable) -> Unit {
    /**
     * Timber's e(Throwable) sends the error to every planted tree, and with no tree planted
     * nothing is logged.
     */
    override operator fun invoke(
        p1: Throwable
    ) {
        (receiver as Timber.Forest).e(p1)
    }
}
