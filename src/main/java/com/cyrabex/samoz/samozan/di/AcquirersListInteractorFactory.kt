/*
 * Creates the acquirers-list interactor, giving it the check repository from the Koin scope rather
 * than an acquirer repository.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList.AcquirersListInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList.IAcquirersListInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object holds no state, so this single instance can serve every call that builds an
 * IAcquirersListInteractor.
 */
internal object AcquirersListInteractorFactory : Function2<Scope, ParametersHolder, IAcquirersListInteractor> {
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IAcquirersListInteractor =
        AcquirersListInteractor(
            scope.get<ICheckRepository>())
}
