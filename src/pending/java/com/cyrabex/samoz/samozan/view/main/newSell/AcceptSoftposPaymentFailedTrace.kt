/*
 * Turns Throwable.printStackTrace into a (Throwable) -> Unit value that prints each error passed
 * to it.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AcceptSoftposPaymentFailedTrace : FunctionReferenceImpl(
    1,
    Throwable::class.java,
    "printStackTrace",
    "printStackTrace()V",
    0
),
    (Throwable) -> Unit {
    override operator fun invoke(
        p1: Throwable
    ) {
        p1.printStackTrace()
    }

    companion object {
        /**
         * One shared, stateless instance that callers can reuse.
         */
        val instance = AcceptSoftposPaymentFailedTrace()
    }
}
