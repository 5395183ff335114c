/*
 * Builds the tax banner screen model from the TaxBanner the caller passes at index 0 and three
 * dependencies resolved from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.TaxBannerScreenPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaxBannerScreenPmDefinition : Function2<Scope, ParametersHolder, TaxBannerScreenPM> {

    override fun invoke(factory: Scope, parameters: ParametersHolder): TaxBannerScreenPM {
        // Index 0 is checked against OnlineBanner.TaxBanner, so any other OnlineBanner subtype
        // fails; the three get() calls are typed by constructor position.
        return TaxBannerScreenPM(
            parameters.elementAt<OnlineBanner.TaxBanner>(0, OnlineBanner.TaxBanner::class),
            factory.get(), factory.get(), factory.get(),
        )
    }
}
