/*
 * A bound one-argument function that forwards a String to
 * OperationListActivity.onFailedAutoPayment.
 */
package com.cyrabex.samoz.samozan.view.main

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFailedAutoPaymentRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OperationListActivity::class.java, "onFailedAutoPayment", "onFailedAutoPayment(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type fails only when this is
     * invoked.
     */
    override fun invoke(p1: String) {
        (receiver as OperationListActivity).onFailedAutoPayment(p1)
    }
}
