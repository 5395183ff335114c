/*
 * Builds a Device record for this installation. It reads the preferred push provider from the
 * holder, asks the factory for a matching push info provider, and combines that provider's token
 * with the stored device id, the OS release and fixed platform strings. Nothing is cached, so each
 * call reads storage and the holder afresh.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo

import android.os.Build

import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.server.model.Analytycs
import com.cyrabex.samoz.samozan.server.model.Device
import com.cyrabex.samoz.samozan.server.model.MetaDetails

class DeviceInfoProvider(
    private val deviceIdsStorage: IDeviceIdsStorage,
    private val pushInfoProviderFactory: PushInfoProviderFactory,
    private val preferredPushTokenProviderHolder: IPreferredPushTokenProviderHolder
) : IDeviceInfoProvider {
    override fun retrieveDeviceInfo(): Device {
        val pushProvider = preferredPushTokenProviderHolder.getPreferredProvider
        // The same stored device id fills both sourceDeviceId and analyticsDeviceId, and the
        // browser field carries the Android release version rather than a browser name.
        return pushInfoProviderFactory
            .create(pushProvider)
            .let { pushInfoProvider ->
                Device(
                    sourceDeviceId = deviceIdsStorage.deviceId,
                    sourceType = "android",
                    appVersion = "4.4.1-prod",
                    metaDevice = MetaDetails(
                        os = "android",
                        browser = Build.VERSION.RELEASE
                    ),
                    pushProvider = pushInfoProvider.tokenProvider.value,
                    pushProviderToken = pushInfoProvider.token,
                    analytycs = Analytycs(
                        platform = "AppMetrica",
                        analyticsDeviceId = deviceIdsStorage.deviceId
                    )
                )
            }
    }
}
