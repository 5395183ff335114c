/*
 * Builds an acquirer-connect interactor by pulling its single repository out of the given Koin
 * scope and returning it as the interface type.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect.IAcquirerConnectRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.AcquirerConnectInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.IAcquirerConnectInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcquirerConnectInteractorFactory : Function2<Scope, ParametersHolder, IAcquirerConnectInteractor> {
    /**
     * Calls the constructor on every invocation, so each call yields a new interactor.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IAcquirerConnectInteractor =
        AcquirerConnectInteractor(
            scope.get<IAcquirerConnectRepository>())
}
