/*
 * Exposes OperationListActivity.getOfflineIncomes as a bound no-argument function that returns the
 * activity's NewSellRequest list.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OfflineIncomesRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, OperationListActivity::class.java, "getOfflineIncomes", "getOfflineIncomes()Ljava/util/ArrayList;", 0),
    Function0<ArrayList<NewSellRequest>> {
    override fun invoke(): ArrayList<NewSellRequest> {
        // The list is returned exactly as the activity gives it, and this wrapper makes no copy of
        // it.
        return ((receiver as OperationListActivity).getOfflineIncomes())
    }
}
