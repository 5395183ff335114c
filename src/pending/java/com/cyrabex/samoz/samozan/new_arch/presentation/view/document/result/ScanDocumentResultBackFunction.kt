/*
 * Function object bound to a ScanDocumentResultPM receiver: invoking it with a NavigationCommand
 * passes that command to the model's navigate.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.NavigationCommand

internal class ScanDocumentResultBackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (NavigationCommand) -> Unit {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun invoke(p0: NavigationCommand) {
        (receiver as ScanDocumentResultPM).navigate(p0)
    }
}
