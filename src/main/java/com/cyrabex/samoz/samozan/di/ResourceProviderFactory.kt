/*
 * Koin definition function that builds a ResourceProvider from one scope-resolved dependency;
 * invoke's return type is inferred as ResourceProvider.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourceProviderFactory : Function2<Scope, ParametersHolder, ResourceProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ResourceProvider(scope.get())
}
