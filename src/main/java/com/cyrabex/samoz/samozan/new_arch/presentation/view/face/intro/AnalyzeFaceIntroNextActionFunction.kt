/*
 * A function value that sends each incoming ScreenMessage to showMessage on the bound presentation
 * model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Function1
import unnamed.AmountRangeSpec as ScreenMessage

internal class AnalyzeFaceIntroNextActionFunction(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ScreenMessage, Any?> {
    /**
     * The cast to AnalyzeFaceIntroPM runs on every call, so a receiver of another class fails here
     * rather than at construction.
     */
    override fun invoke(p0: ScreenMessage) {
        (receiver as AnalyzeFaceIntroPM).showMessage(p0)
    }
}
