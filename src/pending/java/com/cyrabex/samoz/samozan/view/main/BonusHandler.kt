/*
 * Adapts the activity's bonus success callback into a function that passes a GetBonusResponse
 * straight through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.GetBonusResponse

internal class BonusHandler(
    private val activity: OperationListActivity
) : (GetBonusResponse) -> Unit {
    override fun invoke(response: GetBonusResponse) =
        activity.onSuccessGetBonus(response)
}
