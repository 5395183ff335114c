package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

internal class ConfirmUnitConsumer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (Unit) -> Unit {
    /**
     * Forwards the Unit unchanged; a receiver that is not a Consumer fails with
     * ClassCastException.
     */
    override operator fun invoke(p1: Unit) {
        (receiver as Consumer<Unit>).accept(p1)
    }
}
