/*
 * Koin definition function that builds the partners interactor on top of the partners repository
 * found in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.partners.IPartnersRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.partners.IPartnersInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.partners.PartnersInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PartnersInteractorFactory :
    Function2<Scope, ParametersHolder, IPartnersInteractor> {

    /**
     * Each call returns a new PartnersInteractorImpl; the parameters holder passed in goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IPartnersInteractor = PartnersInteractorImpl(
        scope.get<IPartnersRepository>(null, null),
    )
}
