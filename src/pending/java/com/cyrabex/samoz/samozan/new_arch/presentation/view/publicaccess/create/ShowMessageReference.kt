/*
 * Wraps a reference to showMessage as a one-argument function: invoking it casts the bound
 * receiver to CreateAccessKeyPM and hands it the AmountRangeSpec.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AmountRangeSpec

internal class ShowMessageReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AmountRangeSpec) -> Unit {

    override fun invoke(p0: AmountRangeSpec) {
        (receiver as CreateAccessKeyPM).showMessage(p0)
    }
}
