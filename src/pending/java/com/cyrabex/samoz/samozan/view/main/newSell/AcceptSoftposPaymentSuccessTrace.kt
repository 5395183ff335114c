/*
 * A (Throwable) -> Unit callable that prints the stack trace of each error it is given.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AcceptSoftposPaymentSuccessTrace : FunctionReferenceImpl(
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
         * Reusable single instance; it holds no state.
         */
        val instance = AcceptSoftposPaymentSuccessTrace()
    }
}
