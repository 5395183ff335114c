/*
 * Assembles an acquirer interactor from two collaborators resolved from the Koin scope: the
 * acquirer repository and the preferences handler.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.acquirer.IAcquirerRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer.AcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer.IAcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcquirerInteractorFactory : Function2<Scope, ParametersHolder, IAcquirerInteractor> {
    /**
     * Arguments are evaluated left to right, so the repository is resolved before the preferences
     * handler; a missing definition for either makes get throw.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IAcquirerInteractor =
        AcquirerInteractor(
            scope.get<IAcquirerRepository>(),
            scope.get<IPreferencesHandler>())
}
