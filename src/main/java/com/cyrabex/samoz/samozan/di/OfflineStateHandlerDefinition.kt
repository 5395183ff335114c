/*
 * Builds the offline state handler, exposed to callers as IOfflineStateHandler, from two
 * dependencies resolved from the Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.IOfflineStateHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.OfflineStateHandler
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OfflineStateHandlerDefinition : (Scope, ParametersHolder) -> IOfflineStateHandler {
    override fun invoke(scope: Scope, definition: ParametersHolder): IOfflineStateHandler {
        // Both get() calls take their type from the matching constructor parameter, so those types
        // must be registered or resolution fails when the handler is created.
        return OfflineStateHandler(
            analytics = scope.get(),
            useCase = scope.get(),
        )
    }
}
