/*
 * Koin definition building a PFRBannerScreenPM from the Pfr banner passed as the first parameter,
 * plus a tax payer interactor and a PFR error event handler resolved from the scope, in
 * constructor order.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreenPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PFRBannerScreenPMFactory : Function2<Scope, ParametersHolder, PFRBannerScreenPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PFRBannerScreenPM = PFRBannerScreenPM(

		parameters.elementAt(0, OnlineBanner.Pfr::class),

		scope.get<ITaxPayerInteractor>(),

		scope.get<PfrErrorEventHandler>()
	)
}
