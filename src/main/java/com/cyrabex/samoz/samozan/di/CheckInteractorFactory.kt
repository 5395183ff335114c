/*
 * Creates the check interactor, wiring it to both the check repository and the banners repository,
 * the same repository type that the banners interactor factory also resolves.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.CheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckInteractorFactory : Function2<Scope, ParametersHolder, ICheckInteractor> {
    /**
     * Builds a fresh CheckInteractor per call; if either lookup fails, construction is aborted.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): ICheckInteractor =
        CheckInteractor(scope.get<ICheckRepository>(), scope.get<IBannersRepository>())
}
