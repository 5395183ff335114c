/*
 * Koin definition that builds an FNSNotificationBannerPM from the ImportantFnsMessage banner
 * passed as the first parameter; the scope is not used, and a missing parameter makes the build
 * fail.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FNSNotificationBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FNSNotificationBannerPMFactory : Function2<Scope, ParametersHolder, FNSNotificationBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): FNSNotificationBannerPM = FNSNotificationBannerPM(

		parameters.elementAt(0, OnlineBanner.ImportantFnsMessage::class)
	)
}
