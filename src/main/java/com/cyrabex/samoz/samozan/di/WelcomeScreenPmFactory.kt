/*
 * Creates WelcomeScreenPM for Koin from the ResourceProvider and IWebResolver in the current
 * scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome.WelcomeScreenPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WelcomeScreenPmFactory : Function2<Scope, ParametersHolder, WelcomeScreenPM> {
    /**
     * The parameter holder is not read, so values passed with parametersOf are dropped; both
     * dependencies must be defined in the scope.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): WelcomeScreenPM {
        return WelcomeScreenPM(
            resourceProvider = scope.get<ResourceProvider>(),
            webResolver = scope.get<IWebResolver>()
        )
    }
}
