/*
 * Exposes OperationListActivity.getSavedIncomes as a bound no-argument function that returns the
 * activity's Income list.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.Income
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SavedIncomesRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, OperationListActivity::class.java, "getSavedIncomes", "getSavedIncomes()Ljava/util/ArrayList;", 0),
    Function0<ArrayList<Income>> {
    override fun invoke(): ArrayList<Income> {
        // The list reaches the caller exactly as the activity returns it, and this wrapper adds no
        // copy.
        return ((receiver as OperationListActivity).getSavedIncomes())
    }
}
