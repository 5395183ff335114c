/*
 * Success callback that delivers the received GetKeysResponse to the activity's onSuccessGetKeys
 * method.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.GetKeysResponse

class IncomesSummarySuccessGetKeys(private val activity: OperationListActivity) : Function1<GetKeysResponse, Unit> {

    override fun invoke(p1: GetKeysResponse) {
        activity.onSuccessGetKeys(p1)
    }
}
