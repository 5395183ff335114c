/*
 * Signs a user in through the auth repository's ESIA call with device info attached, then stores
 * the returned tokens and returns the user object.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AuthRepository
import unnamed.DeviceInfoRepository
import unnamed.TokenRepository

class AuthByESIAUseCase(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val authRepository: AuthRepository,
    private val tokenRepository: TokenRepository
) {
    suspend operator fun invoke(login: String, password: String, redirectUri: String) = withContext(Dispatchers.IO) {
        val deviceInfo = deviceInfoRepository.getDeviceInfo()

        val info = authRepository.authByEsia(login, password, redirectUri, deviceInfo)

        // Tokens are saved only after authByEsia returns, so a thrown error leaves saveTokens
        // uncalled.
        tokenRepository.saveTokens(info.token, info.refreshToken)

        info.user
    }
}
