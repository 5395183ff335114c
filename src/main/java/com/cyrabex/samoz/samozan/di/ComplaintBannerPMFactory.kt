/*
 * Koin definition that builds a ComplaintBannerPM from the complaint banner passed as the first
 * parameter; nothing is resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ComplaintBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComplaintBannerPMFactory : Function2<Scope, ParametersHolder, ComplaintBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): ComplaintBannerPM = ComplaintBannerPM(

		parameters.elementAt(0, OnlineBanner.Complaint::class)
	)
}
