/*
 * Wraps OperationListActivity.updateTaxPeriodData as a bound two-argument function that takes a
 * String and a no-argument callback.
 */
package com.cyrabex.samoz.samozan.view.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateTaxPeriodDataRef(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, OperationListActivity::class.java, "updateTaxPeriodData", "updateTaxPeriodData(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0),
    Function2<String, Function0<Unit>, Unit> {
    /**
     * Both arguments pass to the activity unchanged, so whether the callback runs is up to
     * updateTaxPeriodData.
     */
    override fun invoke(p1: String, p2: Function0<Unit>) {
        (receiver as OperationListActivity).updateTaxPeriodData(p1, p2)
    }
}
