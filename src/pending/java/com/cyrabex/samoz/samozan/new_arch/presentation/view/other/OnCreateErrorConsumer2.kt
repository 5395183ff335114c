package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import kotlin.jvm.internal.FunctionReferenceImpl

import io.reactivex.functions.Consumer

internal class OnCreateErrorConsumer2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Throwable) -> Unit {

    /**
     * Only the Consumer type is checked at runtime, since the type argument is erased. A
     * consumer of another element type fails later, inside accept.
     */
    override fun invoke(e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (receiver as Consumer<Throwable>).accept(e)
    }
}
