/*
 * Builds the CryptoManager for Koin over the KeyStoreManager the calling scope resolves, so
 * KeyStoreManagerProvider's definition must be registered as well.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.KeyStoreManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun CryptoManagerProvider(): (Scope, ParametersHolder) -> CryptoManager = { scope, _ -> CryptoManager(scope.get<KeyStoreManager>()) }
