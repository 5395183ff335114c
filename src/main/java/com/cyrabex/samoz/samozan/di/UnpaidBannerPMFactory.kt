/*
 * Koin definition building an UnpaidBannerPM from the unpaid invoice banner passed as the first
 * parameter and one dependency resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnpaidBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnpaidBannerPMFactory : Function2<Scope, ParametersHolder, UnpaidBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): UnpaidBannerPM = UnpaidBannerPM(

		parameters.elementAt(0, OnlineBanner.UnpaidInvoice::class),

		scope.get()
	)
}
