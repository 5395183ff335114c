/*
 * Koin definition that builds a SessionAuthenticator from a server API, the TokenHolder and a
 * device info provider, all resolved from the calling scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.SessionAuthenticator
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.IDeviceInfoProvider
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SessionAuthenticatorDefinition : Function2<Scope, ParametersHolder, SessionAuthenticator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionAuthenticator {
        // Takes the ServerApiService registered under the refresh_token_api name, a separate named
        // instance rather than the default one.
        val serverApiService = scope.get<ServerApiService>(named("refresh_token_api"))
        val tokenHolder = scope.get<TokenHolder>()
        val deviceInfoProvider = scope.get<IDeviceInfoProvider>()
        return SessionAuthenticator(serverApiService, tokenHolder, deviceInfoProvider)
    }
}
