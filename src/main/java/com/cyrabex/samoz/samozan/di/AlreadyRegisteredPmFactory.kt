/*
 * Supplies Koin with AlreadyRegisteredPM, built only from dependencies resolved in the current
 * scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.alreadyRegistered.IAlreadyRegisteredInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered.AlreadyRegisteredPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlreadyRegisteredPmFactory :
    Function2<Scope, ParametersHolder, AlreadyRegisteredPM> {

    /**
     * The parameter holder is ignored, so anything passed with parametersOf has no effect; the
     * interactor, resource provider and web resolver each need a definition in the scope, or
     * resolution fails.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AlreadyRegisteredPM {
        return AlreadyRegisteredPM(
            alreadyRegisteredInteractor = scope.get<IAlreadyRegisteredInteractor>(),
            resourceProvider = scope.get<ResourceProvider>(),
            webResolver = scope.get<IWebResolver>()
        )
    }
}
