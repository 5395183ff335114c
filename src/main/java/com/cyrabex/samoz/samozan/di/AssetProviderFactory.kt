/*
 * Koin definition function that builds AssetProvider behind IAssetProvider, passing its single
 * constructor dependency as resolved from the scope by the parameter's type.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.utils.pm.assetProvider.AssetProvider
import com.cyrabex.samoz.samozan.utils.pm.assetProvider.IAssetProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetProviderFactory: Function2<Scope, ParametersHolder, IAssetProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IAssetProvider =
        AssetProvider(scope.get())
}
