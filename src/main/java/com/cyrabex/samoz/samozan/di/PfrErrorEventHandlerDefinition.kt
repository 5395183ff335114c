/*
 * Builds a PfrErrorEventHandler from an analytics dependency and a use case, both resolved from
 * the Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PfrErrorEventHandlerDefinition : (Scope, ParametersHolder) -> PfrErrorEventHandler {
    /**
     * Each get() infers its type from the constructor parameter it fills, so a missing
     * registration fails only when this handler is requested.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder) = PfrErrorEventHandler(
        analytics = scope.get(),
        useCase = scope.get(),
    )
}
