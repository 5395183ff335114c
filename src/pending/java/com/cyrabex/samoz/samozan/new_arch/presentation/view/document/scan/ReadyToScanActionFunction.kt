/*
 * Function reference that casts its single argument to Boolean and passes it to the receiver
 * consumer, returning Unit. A null or non-Boolean argument throws.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.Consumer2

internal class ReadyToScanActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        (this.receiver as Consumer2<Boolean>).accept(p0 as Boolean)
        return Unit
    }
}
