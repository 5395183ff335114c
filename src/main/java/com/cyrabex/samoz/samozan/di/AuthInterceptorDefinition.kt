/*
 * Koin definition that builds an AuthInterceptor from the TokenHolder in the calling scope,
 * ignoring any passed parameters.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.AuthInterceptor
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthInterceptorDefinition : Function2<Scope, ParametersHolder, AuthInterceptor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthInterceptor {
        // scope.get throws if no TokenHolder is registered.
        val tokenHolder = scope.get<TokenHolder>()
        return AuthInterceptor(tokenHolder)
    }
}
