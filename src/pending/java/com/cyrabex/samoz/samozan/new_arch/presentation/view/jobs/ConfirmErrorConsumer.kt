package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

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
     * Hands the error on unchanged; the receiver must be a Consumer or the cast throws.
     */
    override operator fun invoke(p1: Throwable) {
        (receiver as Consumer<Throwable>).accept(p1)
    }
}
