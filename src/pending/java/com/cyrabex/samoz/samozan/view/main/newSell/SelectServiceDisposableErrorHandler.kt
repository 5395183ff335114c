package com.cyrabex.samoz.samozan.view.main.newSell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.Logger

internal class SelectServiceDisposableErrorHandler(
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
     * The receiver must be a Logger.Tree; a null throwable is handed to logError unchanged.
     */
    override fun invoke(p1: Throwable?) {
        (receiver as Logger.Tree).logError(p1)
    }
}
