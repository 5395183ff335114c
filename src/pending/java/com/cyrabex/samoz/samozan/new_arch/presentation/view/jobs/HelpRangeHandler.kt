/*
 * Passes an amount range spec to JobsPM.showMessage; the receiver is cast to JobsPM, so any other
 * receiver throws ClassCastException.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AmountRangeSpec

internal class HelpRangeHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (AmountRangeSpec) -> Unit {
    override fun invoke(p1: AmountRangeSpec) {
        (receiver as JobsPM).showMessage(p1)
    }
}
