package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.utils.pm.assetProvider.AssetProvider
import com.cyrabex.samoz.samozan.utils.pm.assetProvider.IAssetProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AssetProviderFactory: Function2<Scope, DefinitionParameters, IAssetProvider> {
    /**
     * Exposed as IAssetProvider; its one constructor argument is resolved by type from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IAssetProvider =
        AssetProvider(scope.get())
}
