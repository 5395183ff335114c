/*
 * Supplies an InnSearchErrorHandler built from the ResourceProvider in the Koin graph; no caller
 * parameters are read.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.InnSearchErrorHandler
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InnSearchErrorHandlerDefinition : (Scope, ParametersHolder) -> InnSearchErrorHandler {
    override fun invoke(scope: Scope, definition: ParametersHolder) =
        InnSearchErrorHandler(scope.get<ResourceProvider>())
}
