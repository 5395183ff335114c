/*
 * Builds the checks-list interactor from the check repository and a ResourceProvider, both taken
 * from the Koin scope passed to invoke.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checksList.ChecksListInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checksList.IChecksListInteractor
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecksListInteractorFactory : Function2<Scope, ParametersHolder, IChecksListInteractor> {
    /**
     * The repository is fetched first, then the ResourceProvider, matching the constructor's
     * argument order.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IChecksListInteractor =
        ChecksListInteractor(
            scope.get<ICheckRepository>(),
            scope.get<ResourceProvider>())
}
