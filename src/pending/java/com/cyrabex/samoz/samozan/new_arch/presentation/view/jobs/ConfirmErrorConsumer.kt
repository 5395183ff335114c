package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ValueConsumer

internal class ConfirmErrorConsumer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (Throwable) -> Unit {
    /**
     * Hands the error on unchanged; the receiver must be a ValueConsumer or the cast throws.
     */
    override operator fun invoke(p1: Throwable) {
        (receiver as ValueConsumer<Throwable>).accept(p1)
    }
}
