/*
 * Koin definition function that resolves the Context from the scope and returns its AssetManager,
 * so a Context binding must exist.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import android.content.res.AssetManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetManagerProvider: Function2<Scope, ParametersHolder, AssetManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetManager =
        scope.get<Context>().assets
}
