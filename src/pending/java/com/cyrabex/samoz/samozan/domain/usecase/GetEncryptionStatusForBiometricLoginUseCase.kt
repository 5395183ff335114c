/*
 * Loads settings from the payment settings repository and returns that result as is, but a
 * PinCodeError result first turns autopayment off.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.CipherHolderImpl
import unnamed.CoroutineResults
import unnamed.PaymentSettingsRepository
import unnamed.PinCodeError

class GetEncryptionStatusForBiometricLoginUseCase(private val pinCodeStore: PaymentSettingsRepository) {
    suspend operator fun invoke() = pinCodeStore.loadSettings().also {
        // Only PinCodeError triggers a side effect, and the other two branches do nothing.
        when (it) {
            PinCodeError -> pinCodeStore.setAutopayment(enabled = false)
            is CipherHolderImpl -> Unit
            is CoroutineResults.Failure -> Unit
        }
    }
}
