/*
 * Passes PIN, biometric and encryption queries straight to the PIN repository, adding two rules:
 * an attempt-count check, and switching biometrics off when the encryption status is invalidated.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin

import com.cyrabex.samoz.samozan.new_arch.data.EncryptionStatus
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinValidationResult
import io.reactivex.Observable
import io.reactivex.Single

class PinCodeInteractor(
    private val pinCodeRepository: IPinCodeRepository
) : IPinCodeInteractor {

    /**
     * Initialized once at construction, so every reader shares one Observable, unlike the getters
     * below.
     */
    override val isBiometricEnabled: Observable<Boolean> = pinCodeRepository.isBiometricEnabled()

    override fun validatePin(value: String): Single<PinValidationResult> = pinCodeRepository.validatePin(value)

    override fun isPinSet(): Boolean = pinCodeRepository.isPinSet()

    /**
     * Three attempts left gives true; zero or a negative count gives false.
     */
    override fun isPinAllowed(): Boolean = pinCodeRepository.getAttemptsLeft() > 0

    override val bioAuthSupported: Boolean
        get() = pinCodeRepository.getBioAuthSupported()

    override fun setIsBiometricEnabled(isEnabled: Boolean) {
        pinCodeRepository.setIsBiometricEnabled(enabled = isEnabled)
    }

    /**
     * Each access builds a new Single; when the status is NotReady.Invalidated, biometrics are
     * switched off before the subscriber receives it.
     */
    override val encryptionStatusForDecryption: Single<EncryptionStatus>
        get() = pinCodeRepository.getEncryptionStatusForDecryption()
            .doOnSuccess { encryptionStatus ->
                if (encryptionStatus == EncryptionStatus.NotReady.Invalidated) {
                    pinCodeRepository.setIsBiometricEnabled(enabled = false)
                }
            }
}
