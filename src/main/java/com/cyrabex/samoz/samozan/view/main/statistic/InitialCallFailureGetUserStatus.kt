/*
 * Forwards a user-status failure message unchanged to the activity's onFailureGetUserStatus
 * handler.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

internal class InitialCallFailureGetUserStatus (private val activity: StatisticActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.onFailureGetUserStatus(message)
    }

}
