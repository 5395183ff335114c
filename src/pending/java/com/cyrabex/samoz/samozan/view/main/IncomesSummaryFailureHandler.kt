/*
 * Forwards an incomes summary failure message string unchanged to the activity's matching
 * callback.
 */
package com.cyrabex.samoz.samozan.view.main

internal class IncomesSummaryFailureHandler(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) =
        activity.onFailureGetIncomesSummary(message)
}
