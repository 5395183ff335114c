package com.cyrabex.samoz.samozan.di

import android.content.Context
import android.content.res.AssetManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AssetManagerProvider: Function2<Scope, DefinitionParameters, AssetManager> {
    /**
     * Hands out the AssetManager of the Context in the scope instead of creating one.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AssetManager =
        scope.get<Context>().assets
}
