package com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo

import kotlinx.coroutines.withContext
import unnamed.CommonUtils
import unnamed.ConfigResponse
import unnamed.DeviceIdentity
import unnamed.DispatcherProvider
import unnamed.PreferredPushTokenSource
import unnamed.PushTokenSource
import unnamed.SuspendStep
import unnamed.Suspendable

class MetadataRepository(
    private val deviceIdProvider: SuspendStep,
    private val tokenInfoFactory: PushTokenSource,
    private val pushTokenProvider: PreferredPushTokenSource,
    private val dispatchers: DispatcherProvider
) : Suspendable {

    override suspend fun run(): ConfigResponse {
        // The token source is resolved first on IO; provideToken below stays on the caller's
        // dispatcher.
        val tokenProvider = withContext(dispatchers.io()) {
            pushTokenProvider.resolve()
        }
        val tokenInfo = tokenInfoFactory.provideToken(tokenProvider)

        // The two IO steps run one after another, not in parallel; a failure in either aborts the
        // whole run.
        val deviceId = withContext(dispatchers.io()) {
            deviceIdProvider.run()
        }

        return ConfigResponse(
            deviceId = DeviceIdentity(deviceId, 0),
            commonInfoInternal = CommonUtils(),
            deviceInfo = tokenInfo.deviceInfo.name,
            pushTokenInternal = tokenInfo.token
        )
    }
}
