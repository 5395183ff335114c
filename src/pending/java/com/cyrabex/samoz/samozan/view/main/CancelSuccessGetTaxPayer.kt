/*
 * Success callback that hands the received TaxPayer to the activity's onSuccessGetTaxPayer method.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.TaxPayer

class CancelSuccessGetTaxPayer(private val activity: OperationListActivity) : Function1<TaxPayer, Unit> {

    override fun invoke(p1: TaxPayer) {
        activity.onSuccessGetTaxPayer(p1)
    }
}
