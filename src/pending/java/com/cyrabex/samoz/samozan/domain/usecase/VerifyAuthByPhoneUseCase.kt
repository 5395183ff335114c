/*
 * Verifies a phone login in dependent steps: it gets an auth challenge, verifies the credentials
 * with it, then sends a code using the phone and token that verification returns.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.AuthChallengeStore
import unnamed.AuthStore
import unnamed.RegistrationStore

class VerifyAuthByPhoneUseCase(
    private val authChallengeStore: AuthChallengeStore,
    private val registrationStore: RegistrationStore,
    private val authStore: AuthStore
) {

    suspend fun invoke(phone: String, login: String, password: String): String {
        val authChallenge = authChallengeStore.run()
        val profile = registrationStore.verify(phone, login, password, authChallenge)
        authStore.sendCode(profile.phone, profile.token)

        // Only the profile status is returned to the caller.
        return profile.status
    }
}
