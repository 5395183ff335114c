/*
 * Koin definition building a PaidAcquirerBannerPM from the paid acquirer invoice banner passed as
 * the first parameter and one dependency resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaidAcquirerBannerPMFactory : Function2<Scope, ParametersHolder, PaidAcquirerBannerPM> {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PaidAcquirerBannerPM = PaidAcquirerBannerPM(

		parameters.elementAt(0, OnlineBanner.PaidAcquirerInvoice::class),

		scope.get()
	)
}
