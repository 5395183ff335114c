/*
 * Builds a DeviceMetadata value from a device id and from push info for the preferred push
 * provider. The provider lookup and the device-id step run on the IO dispatcher. The factory call
 * runs in the caller's context.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo

import kotlinx.coroutines.withContext
import unnamed.DeviceMetadata as ConfigResponse
import unnamed.DispatcherProvider
import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder as PreferredPushTokenSource
import com.cyrabex.samoz.samozan.new_arch.domain.pushInfo.PushInfoProviderFactory as PushTokenSource
import unnamed.SuspendStep
import unnamed.Suspendable

class MetadataRepository(
    private val deviceIdProvider: SuspendStep,
    private val tokenInfoFactory: PushTokenSource,
    private val pushTokenProvider: PreferredPushTokenSource,
    private val dispatchers: DispatcherProvider
) : Suspendable {

    override suspend fun run(): ConfigResponse {
        val tokenProvider = withContext(dispatchers.io()) {
            pushTokenProvider.getPreferredProvider
        }
        // The provider must be resolved first, because the factory takes it as input.
        val tokenInfo = tokenInfoFactory.create(tokenProvider)

        val deviceId = withContext(dispatchers.io()) {
            deviceIdProvider.run()
        }

        // The device-id result is cast to String, so any other type throws ClassCastException
        // here.
        return ConfigResponse(
            deviceId = deviceId as String,
            pushProvider = tokenInfo.tokenProvider.value,
            pushToken = tokenInfo.token
        )
    }
}
