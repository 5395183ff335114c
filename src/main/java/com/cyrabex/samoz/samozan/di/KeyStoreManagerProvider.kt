/*
 * Builds the KeyStoreManager for Koin from the IPreferencesHandler resolved in the calling scope;
 * CryptoManagerProvider's definition takes this manager.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.KeyStoreManager
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun KeyStoreManagerProvider(): (Scope, ParametersHolder) -> KeyStoreManager = { scope, _ -> KeyStoreManager(scope.get<IPreferencesHandler>()) }
