package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ValueConsumer

internal class EmptyVisibilityConsumer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (Boolean) -> Unit {
    /**
     * Passes the flag straight through; a receiver that is not a ValueConsumer makes the cast
     * throw.
     */
    override operator fun invoke(p1: Boolean) {
        (receiver as ValueConsumer<Boolean>).accept(p1)
    }
}
