/*
 * Forwards a BusinessErrorResponse from the resent offline sale to the activity's
 * onOfflineBusinessError handler.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse

class OnIgnoreOfflineBusinessError(private val activity: OperationListActivity) : Function1<BusinessErrorResponse, Unit> {

    override fun invoke(p1: BusinessErrorResponse) {
        activity.onOfflineBusinessError(p1)
    }
}
