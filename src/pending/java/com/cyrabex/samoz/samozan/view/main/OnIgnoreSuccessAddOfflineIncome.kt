/*
 * On a successful resend, hands the NewSellResponse to the activity's onSuccessAddOfflineIncome
 * method.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.NewSellResponse

class OnIgnoreSuccessAddOfflineIncome(private val activity: OperationListActivity) : Function1<NewSellResponse, Unit> {

    override fun invoke(p1: NewSellResponse) {
        activity.onSuccessAddOfflineIncome(p1)
    }
}
