/*
 * Failure callback whose only action is calling the activity's onFailure with the message.
 */
package com.cyrabex.samoz.samozan.view.main

class IncomesSummaryFailureLast(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailure(p1)
    }
}
