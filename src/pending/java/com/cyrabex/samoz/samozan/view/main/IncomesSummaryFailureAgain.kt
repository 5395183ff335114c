/*
 * Another failure forwarder that passes its message to activity.onFailure unchanged.
 */
package com.cyrabex.samoz.samozan.view.main

class IncomesSummaryFailureAgain(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailure(p1)
    }
}
