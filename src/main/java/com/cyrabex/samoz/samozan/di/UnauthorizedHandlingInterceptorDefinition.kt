/*
 * Koin definition that builds an UnauthorizedHandlingInterceptor from the Android Context, the
 * TokenHolder and the PIN code repository, all taken from the calling scope; passed parameters are
 * ignored.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.api.UnauthorizedHandlingInterceptor
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnauthorizedHandlingInterceptorDefinition : Function2<Scope, ParametersHolder, UnauthorizedHandlingInterceptor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UnauthorizedHandlingInterceptor {
        // Each dependency is resolved at once with get, so a missing registration throws when the
        // interceptor is created.
        val context = scope.get<Context>()
        val tokenHolder = scope.get<TokenHolder>()
        val pinCodeRepository = scope.get<IPinCodeRepository>()
        return UnauthorizedHandlingInterceptor(context, tokenHolder, pinCodeRepository)
    }
}
