/*
 * Forwards a failure message unchanged to the statistic activity's onFailureNoInternet handler.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

internal class ChooseYearOnFailureNoInternet4 (private val activity: StatisticActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.onFailureNoInternet(message)
    }

}
