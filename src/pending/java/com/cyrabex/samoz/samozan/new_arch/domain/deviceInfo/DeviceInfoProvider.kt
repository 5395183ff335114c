package com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo

import android.os.Build

import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.server.model.Analytycs
import com.cyrabex.samoz.samozan.server.model.Device
import com.cyrabex.samoz.samozan.server.model.MetaDetails

/**
 * Builds the Device payload from stored ids and the currently preferred push provider.
 */
class DeviceInfoProvider(
    private val deviceIdsStorage: IDeviceIdsStorage,
    private val pushInfoProviderFactory: PushInfoProviderFactory,
    private val preferredPushTokenProviderHolder: IPreferredPushTokenProviderHolder
) : IDeviceInfoProvider {
    override fun retrieveDeviceInfo(): Device {
        // Read on every call, so changing the preferred provider affects the next payload.
        val pushProvider = preferredPushTokenProviderHolder.getPreferredProvider
        // Both token fields come from one provider instance, and the analytics value always
        // repeats deviceId.
        return pushInfoProviderFactory
            .create(pushProvider)
            .let { pushInfoProvider ->
                Device(
                    deviceId = deviceIdsStorage.deviceId,
                    platform = "android",
                    version = "4.4.1-prod",
                    meta = MetaDetails(
                        platformName = "android",
                        platformVersion = Build.VERSION.RELEASE
                    ),
                    token = pushInfoProvider.getTokenProvider().value,
                    pushToken = pushInfoProvider.getToken(),
                    analytycs = Analytycs(
                        desription = "AppMetrica",
                        value = deviceIdsStorage.deviceId
                    )
                )
            }
    }
}
