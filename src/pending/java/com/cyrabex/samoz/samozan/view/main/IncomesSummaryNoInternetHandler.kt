/*
 * Forwards an incomes summary no-internet message string unchanged to the activity's matching
 * callback.
 */
package com.cyrabex.samoz.samozan.view.main

internal class IncomesSummaryNoInternetHandler(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) =
        activity.onFailureGetIncomesSummaryNoInternet(message)
}
