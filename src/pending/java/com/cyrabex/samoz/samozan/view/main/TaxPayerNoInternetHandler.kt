/*
 * Forwards a taxpayer no-internet message string unchanged to the activity's matching callback.
 */
package com.cyrabex.samoz.samozan.view.main

internal class TaxPayerNoInternetHandler(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) =
        activity.onFailureGetTaxPayerNoInternet(message)
}
