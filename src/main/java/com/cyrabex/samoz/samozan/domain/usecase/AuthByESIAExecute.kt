package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.DeviceMetadata
import unnamed.ProfileState

/**
 * Signs in with what the ESIA redirect brought back (its address, code and state), sending this
 * device's metadata (userStorage gives it), keeps the session's tokens (esiaGateway, the
 * SessionController, saves them), and gives the state of the profile that signed in.
 */
suspend fun AuthByESIA.invoke(redirectUrl: String, code: String, state: String): ProfileState {
    val status = tokenStorage.authByESIA(redirectUrl, code, state, userStorage.run() as DeviceMetadata)
    esiaGateway.sendCode(status.token.orEmpty(), status.refreshToken.orEmpty())
    return status.state
}
