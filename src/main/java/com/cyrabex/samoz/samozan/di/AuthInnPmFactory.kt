/*
 * Gives Koin a way to build AuthInnPM with a ResourceProvider from the current scope; any passed
 * parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.authInn.AuthInnPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthInnPmFactory : Function2<Scope, ParametersHolder, AuthInnPM> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AuthInnPM {
        return AuthInnPM(
            resourceProvider = scope.get<ResourceProvider>()
        )
    }
}
