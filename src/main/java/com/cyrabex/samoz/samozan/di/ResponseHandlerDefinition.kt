/*
 * Supplies the response handler as IResponseHandler, built from the ResourceProvider in the Koin
 * graph.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IResponseHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.ResponseHandler
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResponseHandlerDefinition : (Scope, ParametersHolder) -> IResponseHandler {
    /**
     * The parameters holder is ignored; only the ResourceProvider registration is needed for this
     * to resolve.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder): IResponseHandler =
        ResponseHandler(resourceProvider = scope.get<ResourceProvider>())
}
