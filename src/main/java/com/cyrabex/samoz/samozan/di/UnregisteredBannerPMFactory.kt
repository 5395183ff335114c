/*
 * Koin definition building an UnregisteredBannerPM from the TaxPayerUnregistered banner passed as
 * the first parameter and a tax payer interactor resolved from the scope. Arguments are evaluated
 * in order, so a missing banner parameter fails before the interactor lookup.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteredBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnregisteredBannerPMFactory : Function2<Scope, ParametersHolder, UnregisteredBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): UnregisteredBannerPM = UnregisteredBannerPM(

		parameters.elementAt(0, OnlineBanner.TaxPayerUnregistered::class),

		scope.get<ITaxPayerInteractor>()
	)
}
