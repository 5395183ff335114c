/*
 * Creates LoginPM for Koin using only the ResourceProvider and IWebResolver found in the current
 * scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.webResolver.IWebResolver
import com.cyrabex.samoz.samozan.new_arch.presentation.view.login.LoginPM
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginPmFactory : Function2<Scope, ParametersHolder, LoginPM> {

    /**
     * Parameters passed at injection are ignored, so the model cannot be configured per call
     * through parametersOf.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): LoginPM {
        return LoginPM(
            resourceProvider = scope.get<ResourceProvider>(),
            webResolver = scope.get<IWebResolver>()
        )
    }
}
