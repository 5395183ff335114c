package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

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
     * Passes the flag straight through; a receiver that is not a Consumer makes the cast
     * throw.
     */
    override operator fun invoke(p1: Boolean) {
        (receiver as Consumer<Boolean>).accept(p1)
    }
}
