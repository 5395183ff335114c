package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IResponseHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.ResponseHandler
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResponseHandlerDefinition : (Scope, DefinitionParameters) -> IResponseHandler {
    /**
     * Each call builds a new ResponseHandler from the scope's ResourceProvider; definition
     * parameters are not read.
     */
    override fun invoke(scope: Scope, definition: DefinitionParameters): IResponseHandler =
        ResponseHandler(resourceProvider = scope.get<ResourceProvider>())
}
