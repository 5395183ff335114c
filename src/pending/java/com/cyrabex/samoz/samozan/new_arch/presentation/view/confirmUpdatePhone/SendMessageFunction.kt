/*
 * Wraps a bound ConfirmUpdatePhonePM as an (AmountRangeSpec) -> Unit. Invoking it casts the
 * receiver and passes the value to showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.AmountRangeSpec

internal class SendMessageFunction(
    i: Int,
    o: Any?,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int,
) : FunctionReferenceImpl(i, o, c, s, s1, i1), (AmountRangeSpec) -> Unit {
    override fun invoke(p: AmountRangeSpec) {
        (this.receiver as ConfirmUpdatePhonePM).showMessage(p)
    }

}
