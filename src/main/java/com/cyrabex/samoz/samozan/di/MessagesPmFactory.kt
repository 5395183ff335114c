/*
 * Builds MessagesPM for Koin from one caller flag plus an interactor, a resource provider and an
 * app-state manager resolved in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.IMessagesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesPM
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagesPmFactory : Function2<Scope, ParametersHolder, MessagesPM> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MessagesPM {
        // The flag is read as the first positional parameter: parametersOf(true) sets
        // unreadMessageFirst to true, and injecting without any parameter fails.
        return MessagesPM(
            unreadMessageFirst = parameters.elementAt(0, Boolean::class),
            interactor = scope.get<IMessagesInteractor>(),
            resourceProvider = scope.get<ResourceProvider>(),
            appManager = scope.get<IAppStateManager>()
        )
    }
}
