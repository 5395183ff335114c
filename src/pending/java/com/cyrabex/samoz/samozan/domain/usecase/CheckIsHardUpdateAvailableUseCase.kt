/*
 * Reads device info, then returns the version gateway's answer on whether a hard update exists for
 * the version string the caller passes in, all on the IO dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeviceInfoRepository
import unnamed.VersionGateway

class CheckIsHardUpdateAvailableUseCase(
    private val updateGateway: VersionGateway,
    private val deviceInfoRepository: DeviceInfoRepository,
) {
    suspend operator fun invoke(version: String): Boolean = withContext(Dispatchers.IO) {
        val currentVersion = deviceInfoRepository.getDeviceInfo().appVersion
        updateGateway.isHardUpdateAvailable(version)
    }
}
