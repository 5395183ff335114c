/*
 * Adapts the activity's incomes summary success callback into a function that passes an
 * IncomesSummary straight through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.IncomesSummary

internal class IncomesSummaryHandler(
    private val activity: OperationListActivity
) : (IncomesSummary) -> Unit {
    override fun invoke(summary: IncomesSummary) =
        activity.onSuccessGetIncomesSummary(summary)
}
