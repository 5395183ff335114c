package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResourceProviderFactory : Function2<Scope, DefinitionParameters, ResourceProvider> {
    /**
     * The return type is inferred as ResourceProvider; its one argument comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ResourceProvider(scope.get())
}
