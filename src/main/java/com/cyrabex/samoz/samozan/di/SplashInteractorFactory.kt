/*
 * Produces the splash interactor, handing it the ServerApiService from the Koin scope directly
 * rather than a repository.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.splash.ISplashInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.splash.SplashInteractor
import com.cyrabex.samoz.samozan.server.ServerApiService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashInteractorFactory : Function2<Scope, ParametersHolder, ISplashInteractor> {
    /**
     * Constructs a new SplashInteractor per call around the resolved service.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): ISplashInteractor =
        SplashInteractor(
            scope.get<ServerApiService>())
}
