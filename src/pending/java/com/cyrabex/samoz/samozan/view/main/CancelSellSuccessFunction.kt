/*
 * Delivers a CancelSellResponse to the activity's onSuccessCancel, giving the cancel success path
 * a plain function form.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

class CancelSellSuccessFunction(
    private val activity: OperationListActivity
) : (CancelSellResponse) -> Unit {
    override fun invoke(response: CancelSellResponse) {
        activity.onSuccessCancel(response)
    }
}
