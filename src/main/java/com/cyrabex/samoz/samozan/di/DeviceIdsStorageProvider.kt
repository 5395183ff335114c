/*
 * Koin definition function that builds DeviceIdsStorage from two dependencies resolved from the
 * scope by type, returning it typed as unnamed.SuspendStep, so consumers must request that type.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.DeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceIdsStorageProvider :
    Function2<Scope, ParametersHolder, unnamed.SuspendStep> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): unnamed.SuspendStep =
        DeviceIdsStorage(scope.get(), scope.get())
}
