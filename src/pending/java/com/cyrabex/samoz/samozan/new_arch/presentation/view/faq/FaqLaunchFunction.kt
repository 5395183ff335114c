/*
 * A function value that launches the bound ResultLauncher with the given Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Function1
import unnamed.ResultLauncher

internal class FaqLaunchFunction(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Unit, Unit> {
    override fun invoke(p0: Unit) {
        // Only the receiver's class is checked at run time; the Unit type argument of the cast is
        // not.
        @Suppress("UNCHECKED_CAST")
        (receiver as ResultLauncher<Unit>).launch(p0)
    }
}
