/*
 * A singleton, unbound one-argument reference to Throwable.printStackTrace. Invoking it prints the
 * given throwable's stack trace and does nothing else.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import kotlin.jvm.internal.FunctionReferenceImpl

internal object OnCreateThrowablePrinter11 :
    FunctionReferenceImpl(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0), (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
