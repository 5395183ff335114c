/*
 * Adapts the activity's unacknowledged count success callback into a function that passes the
 * GetUnacknowledgedCount response straight through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount

internal class UnacknowledgedCountHandler(
    private val activity: OperationListActivity
) : (GetUnacknowledgedCount) -> Unit {
    override fun invoke(response: GetUnacknowledgedCount) =
        activity.onSuccessUnacknowledgedCount(response)
}
