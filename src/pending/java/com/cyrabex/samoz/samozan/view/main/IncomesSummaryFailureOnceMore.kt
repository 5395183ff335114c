/*
 * Yet another forwarder delivering a failure message to the activity's onFailure.
 */
package com.cyrabex.samoz.samozan.view.main

class IncomesSummaryFailureOnceMore(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailure(p1)
    }
}
