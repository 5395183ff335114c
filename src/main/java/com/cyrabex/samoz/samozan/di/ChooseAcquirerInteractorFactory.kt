/*
 * Provides the choose-acquirer interactor, backed by the check repository resolved from the Koin
 * scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer.ChooseAcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer.IChooseAcquirerInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChooseAcquirerInteractorFactory : Function2<Scope, ParametersHolder, IChooseAcquirerInteractor> {
    /**
     * Typed as the interface, so callers of invoke see only IChooseAcquirerInteractor, not the
     * concrete class.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IChooseAcquirerInteractor =
        ChooseAcquirerInteractor(
            scope.get<ICheckRepository>())
}
