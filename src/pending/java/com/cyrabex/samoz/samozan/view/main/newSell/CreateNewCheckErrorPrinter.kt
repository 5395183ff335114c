/*
 * Singleton callable that refers to Throwable.printStackTrace with no bound receiver, so each
 * error passed in prints its own stack trace.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal object CreateNewCheckErrorPrinter : FunctionReferenceImpl(
    1,
    Throwable::class.java,
    "printStackTrace",
    "printStackTrace()V",
    0
), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
