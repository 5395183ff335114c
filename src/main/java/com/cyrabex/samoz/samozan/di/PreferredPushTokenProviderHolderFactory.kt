/*
 * Creates the holder for the preferred push-token provider, giving it the preferences handler from
 * the Koin scope as its only dependency.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.PreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferredPushTokenProviderHolderFactory : Function2<Scope, ParametersHolder, IPreferredPushTokenProviderHolder> {
    /**
     * The acquirer interactor factory also resolves IPreferencesHandler, so both receive whatever
     * instance the scope supplies for that type.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IPreferredPushTokenProviderHolder =
            PreferredPushTokenProviderHolder(
                    scope.get<IPreferencesHandler>())
}
