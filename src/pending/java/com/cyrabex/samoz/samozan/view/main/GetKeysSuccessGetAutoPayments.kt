/*
 * Success callback that passes the received PaymentsAutoResponse straight to the activity's
 * onSuccessGetAutoPayments method, adding no processing.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.PaymentsAutoResponse

class GetKeysSuccessGetAutoPayments(private val activity: OperationListActivity) : Function1<PaymentsAutoResponse, Unit> {

    override fun invoke(p1: PaymentsAutoResponse) {
        activity.onSuccessGetAutoPayments(p1)
    }
}
