/*
 * Success callback handing the PaymentsAutoResponse directly to the activity's
 * onSuccessGetAutoPayments method, with no processing.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

class IncomesSummarySuccessGetAutoPayments(private val activity: OperationListActivity) : Function1<PaymentsAutoResponse, Unit> {

    override fun invoke(p1: PaymentsAutoResponse) {
        activity.onSuccessGetAutoPayments(p1)
    }
}
