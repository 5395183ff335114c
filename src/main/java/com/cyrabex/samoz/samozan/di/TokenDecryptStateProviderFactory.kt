/*
 * Koin definition function that builds TokenDecryptStateProvider from one scope-resolved
 * dependency; invoke's inferred return type is the concrete class, while the Function2 type
 * exposes ITokenDecryptStateProvider.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ITokenDecryptStateProvider
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.TokenDecryptStateProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenDecryptStateProviderFactory : Function2<Scope, ParametersHolder, ITokenDecryptStateProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TokenDecryptStateProvider(scope.get())
}
