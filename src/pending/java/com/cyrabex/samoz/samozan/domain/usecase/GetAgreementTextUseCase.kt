/*
 * Fetches the text for the given string id from the repository on the IO dispatcher and returns it
 * to the suspended caller.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.RegistrationHandle

class GetAgreementTextUseCase(
    private val agreementRepository: RegistrationHandle
) {
    suspend operator fun invoke(id:String): String {
        return withContext(Dispatchers.IO) {
            agreementRepository.fetchText(id)
        }
    }
}
