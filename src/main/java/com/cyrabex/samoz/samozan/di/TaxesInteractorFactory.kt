/*
 * Provides the taxes interactor, implemented by TaxesInteractorImpl, using the taxes repository
 * resolved from the Koin scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.taxes.ITaxesRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.TaxesInteractorImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaxesInteractorFactory : Function2<Scope, ParametersHolder, ITaxesInteractor> {
    /**
     * Callers receive the result as ITaxesInteractor, so the implementing class is named only
     * here.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): ITaxesInteractor =
            TaxesInteractorImpl(
                scope.get<ITaxesRepository>())
}
