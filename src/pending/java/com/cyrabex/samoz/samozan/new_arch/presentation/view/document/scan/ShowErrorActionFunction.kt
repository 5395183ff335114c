/*
 * Function reference that passes its argument to the receiving model's showMessage and returns
 * Unit. The argument must be an AmountRangeSpec, or the cast throws.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AmountRangeSpec

internal class ShowErrorActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        (this.receiver as ScanDocumentPM).showMessage(p0 as AmountRangeSpec)
        return Unit
    }
}
