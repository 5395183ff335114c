/*
 * Koin definition that builds a PartnersBannerPM from the Partner banner passed as the first
 * parameter; no dependencies are resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PartnersBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PartnersBannerPMFactory : Function2<Scope, ParametersHolder, PartnersBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PartnersBannerPM = PartnersBannerPM(

		parameters.elementAt(0, OnlineBanner.Partner::class)
	)
}
