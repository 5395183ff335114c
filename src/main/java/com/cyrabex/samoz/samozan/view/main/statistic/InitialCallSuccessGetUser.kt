/*
 * Hands a successfully loaded profile unchanged to the statistic activity's onSuccessGetUser
 * handler.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import com.cyrabex.samoz.samozan.server.model.Profile

internal class InitialCallSuccessGetUser (private val activity: StatisticActivity) : Function1<Profile, Unit> {
    override fun invoke(profile: Profile) {
        activity.onSuccessGetUser(profile)
    }

}
