/*
 * Supplies the Koin factory that builds the PIN-code handler from the PIN DAO and the
 * CryptoManager in the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeHandler
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinCodeHandler
import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies come from the calling scope without a qualifier, and the ParametersHolder is
 * never used.
 */
internal val PinCodeHandlerDefinition: Function2<Scope, ParametersHolder, IPinCodeHandler>
    get() = lambda@ { scope, it ->
        return@lambda PinCodeHandler(
            scope.get(IPinCodeDao::class, null, null),
            scope.get(CryptoManager::class, null, null)
        )
    }
