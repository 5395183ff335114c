/*
 * Callable of type (Throwable) -> Unit that prints the stack trace of any error passed in.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartSoftposPaymentTrace : FunctionReferenceImpl(
    1,
    Throwable::class.java,
    "printStackTrace",
    "printStackTrace()V",
    0
),
    (Throwable) -> Unit {
    override fun invoke(
        p1: Throwable
    ) {
        p1.printStackTrace()
    }

    companion object {
        /**
         * Shared instance; the class holds no state.
         */
        val instance = StartSoftposPaymentTrace()
    }
}
