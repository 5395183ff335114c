package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.DeviceMetadata
import unnamed.ProfileState

/**
 * Signs in with what the ESIA redirect brought back (its address, code and state), sending this
 * device's metadata (userStorage gives it), and gives the state of the profile that signed in.
 */
suspend fun AuthByESIA.invoke(redirectUrl: String, code: String, state: String): ProfileState =
    tokenStorage.authByESIA(redirectUrl, code, state, userStorage.run() as DeviceMetadata).state
