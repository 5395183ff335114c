/*
 * Adapts the activity's onSuccessGetInfo callback into a function that passes a TotalTaxInfo
 * straight through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo

internal class TotalTaxInfoHandler(
    private val activity: OperationListActivity
) : (TotalTaxInfo) -> Unit {
    override fun invoke(info: TotalTaxInfo) =
        activity.onSuccessGetInfo(info)
}
