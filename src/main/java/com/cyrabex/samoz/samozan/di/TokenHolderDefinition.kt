/*
 * Supplies the Koin factory for TokenHolder, which receives the preferences handler, the
 * CryptoManager and the token-decrypt state provider from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ITokenDecryptStateProvider
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups run in constructor order, so a missing binding for any of the three stops construction;
 * injection parameters are ignored.
 */
internal val TokenHolderDefinition: Function2<Scope, ParametersHolder, TokenHolder>
    get() = lambda@ { scope, it ->
        return@lambda TokenHolder(
            scope.get(IPreferencesHandler::class, null, null),
            scope.get(CryptoManager::class, null, null),
            scope.get(ITokenDecryptStateProvider::class, null, null)
        )
    }
