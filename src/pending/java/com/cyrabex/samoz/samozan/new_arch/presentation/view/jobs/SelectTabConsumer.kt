/*
 * Passes a tab index to the receiver's accept; the receiver must be an RxJava Consumer, or the
 * cast throws ClassCastException.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

internal class SelectTabConsumer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (Int) -> Unit {
    override operator fun invoke(p1: Int) {
        (receiver as Consumer<Int>).accept(p1)
    }
}
