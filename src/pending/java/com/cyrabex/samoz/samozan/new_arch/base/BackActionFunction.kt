package com.cyrabex.samoz.samozan.new_arch.base

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

// Function reference to the bound consumer's accept
private class BackActionFunction(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (Unit) -> Unit {

    /**
     * The bound receiver must be a Consumer; anything else throws ClassCastException.
     */
    override fun invoke(value: Unit) {
        (receiver as Consumer<Unit>).accept(value)
    }
}
