/*
 * Builds a BannersControlPM without caller parameters, resolving a ResourceProvider and an
 * IBannersInteractor from the Koin scope, in that order.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.IBannersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannersControlPMFactory : Function2<Scope, ParametersHolder, BannersControlPM> {
    /**
     * Each get throws if its type has no definition reachable from this scope, and then no PM is
     * created.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = BannersControlPM(
        scope.get<ResourceProvider>(),
        scope.get<IBannersInteractor>()
    )
}
