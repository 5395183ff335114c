/*
 * Exposes OperationListActivity.onSuccessAutoPayment as a bound one-argument function that accepts
 * the PayAutoResponse and hands it to the activity.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.PayAutoResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnSuccessAutoPaymentRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OperationListActivity::class.java, "onSuccessAutoPayment", "onSuccessAutoPayment(Lcom/cyrabex/samoz/samozan/server/response/PayAutoResponse;)V", 0),
    Function1<PayAutoResponse, Unit> {
    /**
     * The response object is passed through unchanged, and the receiver cast fails with
     * ClassCastException if it is not an OperationListActivity.
     */
    override fun invoke(p1: PayAutoResponse) {
        (receiver as OperationListActivity).onSuccessAutoPayment(p1)
    }
}
