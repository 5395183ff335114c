/*
 * Adapts the activity's taxpayer success callback into a function that passes a TaxPayer straight
 * through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.TaxPayer

internal class TaxPayerHandler(
    private val activity: OperationListActivity
) : (TaxPayer) -> Unit {
    override fun invoke(taxPayer: TaxPayer) =
        activity.onSuccessGetTaxPayer(taxPayer)
}
