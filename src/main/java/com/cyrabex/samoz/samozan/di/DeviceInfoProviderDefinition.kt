/*
 * Builds the device-information provider by resolving three collaborators from the Koin scope:
 * stored device identifiers, the push-info provider factory and the holder of the preferred
 * push-token provider.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.DeviceInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.IDeviceInfoProvider
import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceInfoProviderDefinition :
    ((Scope, ParametersHolder) -> IDeviceInfoProvider) {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IDeviceInfoProvider =
        DeviceInfoProvider(
            scope.get<IDeviceIdsStorage>(),
            scope.get<PushInfoProviderFactory>(),
            scope.get<IPreferredPushTokenProviderHolder>()
        )
}
