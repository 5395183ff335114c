package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.PreferencesHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferencesHandlerDefinition : (Scope, DefinitionParameters) -> IPreferencesHandler {
    /**
     * Each call builds a new PreferencesHandler, and a Context must be registered in the scope.
     */
    override fun invoke(scope: Scope, definition: DefinitionParameters): IPreferencesHandler =
        PreferencesHandler(scope.get<Context>())
}
