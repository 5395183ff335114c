/*
 * Supplies the preferences handler as IPreferencesHandler, creating PreferencesHandler with the
 * Context taken from the Koin graph.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PreferencesHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesHandlerDefinition : (Scope, ParametersHolder) -> IPreferencesHandler {
    /**
     * Callers depend only on the interface, so the backing class can change here alone.
     */
    override fun invoke(scope: Scope, definition: ParametersHolder): IPreferencesHandler =
        PreferencesHandler(scope.get<Context>())
}
