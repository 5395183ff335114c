/*
 * Creates the already-registered interactor by resolving its repository from the Koin scope and
 * exposing only the IAlreadyRegisteredInteractor interface.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered.IAlreadyRegisteredRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.alreadyRegistered.AlreadyRegisteredInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.alreadyRegistered.IAlreadyRegisteredInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlreadyRegisteredInteractorFactory : Function2<Scope, ParametersHolder, IAlreadyRegisteredInteractor> {
    /**
     * Lookup happens at call time, not when the object loads, so the repository definition only
     * has to exist in the scope by the first invocation.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IAlreadyRegisteredInteractor =
        AlreadyRegisteredInteractor(
            scope.get<IAlreadyRegisteredRepository>())
}
