/*
 * Forwards a failure message unchanged to the statistic activity's onFailure handler.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

internal class ChooseYearOnFailure3 (private val activity: StatisticActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }

}
