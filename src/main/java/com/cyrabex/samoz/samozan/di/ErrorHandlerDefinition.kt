/*
 * Supplies the general error handler as its interface, wiring in the ResourceProvider from the
 * Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.ErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorHandlerDefinition : (Scope, ParametersHolder) -> IErrorHandler {
    /**
     * Returning IErrorHandler keeps callers bound to the interface; the parameters holder is not
     * read.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder): IErrorHandler =
        ErrorHandler(resourceProvider = scope.get<ResourceProvider>())
}
