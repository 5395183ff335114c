/*
 * Koin definition that builds an AppStateInterceptor from an app-state manager and a response
 * handler taken from the calling scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IResponseHandler
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppStateInterceptor
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppStateInterceptorDefinition : Function2<Scope, ParametersHolder, AppStateInterceptor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AppStateInterceptor {
        // inject yields a lazy holder that is resolved only on first use, while get on the next
        // line resolves at once.
        val iAppStateManager = scope.inject<IAppStateManager>()
        val iResponseHandler = scope.get<IResponseHandler>()
        return AppStateInterceptor(iAppStateManager, iResponseHandler)
    }
}
