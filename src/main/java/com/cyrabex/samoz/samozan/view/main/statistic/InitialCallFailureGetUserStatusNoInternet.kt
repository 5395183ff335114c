/*
 * Forwards a no-internet user-status failure message to the activity's
 * onFailureGetUserStatusNoInternet handler.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

internal class InitialCallFailureGetUserStatusNoInternet (private val activity: StatisticActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.onFailureGetUserStatusNoInternet(message)
    }

}
