/*
 * Passes a loaded AcquirersConfigInfo to the activity's onSuccessAcquirersConfigInfo, as a
 * function that callers can hold in place of the activity.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo

class AcquirersConfigInfoSuccessFunction(
    private val activity: OperationListActivity
) : (AcquirersConfigInfo) -> Unit {
    override fun invoke(info: AcquirersConfigInfo) {
        activity.onSuccessAcquirersConfigInfo(info)
    }
}
