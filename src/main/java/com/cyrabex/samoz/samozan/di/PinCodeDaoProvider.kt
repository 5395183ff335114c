/*
 * Gives Koin the IPinCodeDao as a PrefsPinCodeDao over the IPreferencesHandler resolved from the
 * calling scope, ignoring parameters; appModule registers it as a single.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao
import com.cyrabex.samoz.samozan.new_arch.storage.pin.PrefsPinCodeDao
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun PinCodeDaoProvider(): (Scope, ParametersHolder) -> IPinCodeDao = { scope, _ -> PrefsPinCodeDao(scope.get<IPreferencesHandler>()) }
