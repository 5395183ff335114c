/*
 * Koin definition that creates a new LoggingInterceptor on each call, taking nothing from the
 * scope or the passed parameters.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.api.LoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggingInterceptorDefinition : Function2<Scope, ParametersHolder, LoggingInterceptor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoggingInterceptor {
        return LoggingInterceptor()
    }
}
