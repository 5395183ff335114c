/*
 * Builds the banners interactor from two scope lookups, a SuspendDataSource and the banners
 * repository, passed to the constructor in that positional order.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.BannersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners.IBannersInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.SuspendDataSource

internal object BannersInteractorFactory : Function2<Scope, ParametersHolder, IBannersInteractor> {
    /**
     * Both dependencies come from the same scope, so they carry whatever lifetime that scope gives
     * them.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IBannersInteractor =
        BannersInteractor(scope.get<SuspendDataSource>(), scope.get<IBannersRepository>())
}
