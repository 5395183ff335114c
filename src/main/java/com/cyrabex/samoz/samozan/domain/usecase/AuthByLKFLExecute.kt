package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.DeviceMetadata
import unnamed.ProfileState

/**
 * Signs in with the personal account's login and password, sending this device's metadata
 * (userStorage gives it), keeps the session's tokens (lkflGateway, the SessionController, saves
 * them), and gives the state of the profile that signed in.
 */
suspend fun AuthByLKFL.invoke(username: String, password: String): ProfileState {
    val status = tokenStorage.authByLKFL(username, password, userStorage.run() as DeviceMetadata)
    lkflGateway.sendCode(status.token.orEmpty(), status.refreshToken.orEmpty())
    return status.state
}
