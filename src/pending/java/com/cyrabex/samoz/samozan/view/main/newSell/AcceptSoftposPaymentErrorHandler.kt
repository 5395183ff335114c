package com.cyrabex.samoz.samozan.view.main.newSell

import timber.log.Timber

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AcceptSoftposPaymentErrorHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Throwable?, Unit> {
    /**
     * The receiver must be Timber.Forest; a null throwable is passed to logError unchanged.
     */
    override fun invoke(p1: Throwable?) {
        (receiver as Timber.Forest).e(p1)
    }
}
