/*
 * Hands a PaymentsAutoResponse to the activity's onSuccessGetAutoPayments, in the function form
 * that success callbacks take here.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

class PaymentsAutoSuccessFunction(
    private val activity: OperationListActivity
) : (PaymentsAutoResponse) -> Unit {
    override fun invoke(response: PaymentsAutoResponse) {
        activity.onSuccessGetAutoPayments(response)
    }
}
