/*
 * Supplies an agreement interactor backed by the agreement repository looked up in the supplied
 * Koin scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.agreement.IAgreementRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreement.AgreementInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreement.IAgreementInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AgreementInteractorFactory : Function2<Scope, ParametersHolder, IAgreementInteractor> {
    /**
     * Taking a Scope and a ParametersHolder gives it the same shape as a Koin definition lambda
     * whose receiver is the scope.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IAgreementInteractor =
        AgreementInteractor(
            scope.get<IAgreementRepository>())
}
