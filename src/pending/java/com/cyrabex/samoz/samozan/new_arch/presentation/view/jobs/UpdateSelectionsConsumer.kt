package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SelectedJobsCount
import io.reactivex.functions.Consumer

internal class UpdateSelectionsConsumer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (SelectedJobsCount) -> Unit {
    /**
     * Forwards the count object unchanged; the receiver must be a Consumer or the cast throws
     * ClassCastException.
     */
    override operator fun invoke(p1: SelectedJobsCount) {
        (receiver as Consumer<SelectedJobsCount>).accept(p1)
    }
}
