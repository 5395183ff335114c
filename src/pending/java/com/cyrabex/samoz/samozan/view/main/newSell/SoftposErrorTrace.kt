/*
 * A stateless (Throwable) -> Unit callable that prints each given error's stack trace to standard
 * error.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SoftposErrorTrace : FunctionReferenceImpl(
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
         * Single shared instance.
         */
        val instance = SoftposErrorTrace()
    }
}
