package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.ErrorHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ErrorHandlerDefinition : (Scope, DefinitionParameters) -> IErrorHandler {
    /**
     * Needs a ResourceProvider bound in Koin; without one, resolution fails at lookup time.
     */
    override fun invoke(scope: Scope, definition: DefinitionParameters): IErrorHandler =
        ErrorHandler(resourceProvider = scope.get<ResourceProvider>())
}
