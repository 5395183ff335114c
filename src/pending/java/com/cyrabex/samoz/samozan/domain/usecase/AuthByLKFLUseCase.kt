/*
 * Signs in via authByLkfl with login and password: device info is read first, tokens from the
 * response are saved, and the user object is returned.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AuthRepository
import unnamed.DeviceInfoRepository
import unnamed.TokenRepository

class AuthByLKFLUseCase(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val authRepository: AuthRepository,
    private val tokenRepository: TokenRepository
) {
    suspend operator fun invoke(login: String, password: String) = withContext(Dispatchers.IO) {
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        val info = authRepository.authByLkfl(login, password, deviceInfo)
        // Runs only after a successful auth call, so an exception skips saving.
        tokenRepository.saveTokens(info.token, info.refreshToken)
        info.user
    }
}
