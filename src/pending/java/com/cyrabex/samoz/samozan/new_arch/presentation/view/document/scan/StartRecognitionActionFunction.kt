/*
 * Function reference that casts its argument to ScanPresenterFactory and passes it to the receiver
 * consumer, returning Unit. An argument of any other type, or null, throws at the cast.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.Consumer2
import unnamed.ScanPresenterFactory

internal class StartRecognitionActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        (this.receiver as Consumer2<ScanPresenterFactory>).accept(p0 as ScanPresenterFactory)
        return Unit
    }
}
