/*
 * A bound one-argument function that forwards a String to OperationListActivity.onFailureGetUser.
 */
package com.cyrabex.samoz.samozan.view.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFailureGetUserAltRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OperationListActivity::class.java, "onFailureGetUser", "onFailureGetUser(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    /**
     * The receiver is cast on each invocation, so a receiver of the wrong type throws
     * ClassCastException here.
     */
    override fun invoke(p1: String) {
        (receiver as OperationListActivity).onFailureGetUser(p1)
    }
}
