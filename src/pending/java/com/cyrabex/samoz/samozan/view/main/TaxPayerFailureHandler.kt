/*
 * Forwards a taxpayer failure message string unchanged to the activity's onFailureGetTaxPayer
 * callback.
 */
package com.cyrabex.samoz.samozan.view.main

internal class TaxPayerFailureHandler(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) =
        activity.onFailureGetTaxPayer(message)
}
