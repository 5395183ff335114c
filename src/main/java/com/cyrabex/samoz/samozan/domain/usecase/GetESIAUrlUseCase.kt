/*
 * Fetches the ESIA URL from the registration store, adding no logic of its own.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.RegistrationStore

class GetESIAUrlUseCase(private val registrationStore: RegistrationStore) {
    suspend operator fun invoke() = registrationStore.getESIAUrl()
}
