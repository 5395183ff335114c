/*
 * Passes the given flag to the repository's autopayment setter, switching to the IO dispatcher so
 * the caller's thread does not block.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.PaymentSettingsRepository

class EnableBiometricLoginUseCase(
    private val biometricRepository: PaymentSettingsRepository
) {
    suspend operator fun invoke(enabled:Boolean) {
        withContext(Dispatchers.IO) {
            biometricRepository.setAutopayment(enabled)
        }
    }
}
