package com.cyrabex.samoz.samozan.new_arch.domain.pin

import com.cyrabex.samoz.samozan.new_arch.data.EncryptionStatus

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Pin, biometric flag and attempt counter state, backed by the pin DAO.
 */
interface IPinCodeRepository {
    /**
     * Returns current number of left pin attempts
     */
    fun getAttemptsLeft(): Int

    /**
     * Returns true if biometric sensor on device is supported for authorization
     */
    fun getBioAuthSupported(): Boolean

    /**
     * Returns true if pin is set for current user, and false otherwise
     */
    fun isPinSet(): Boolean

    /**
     * A stream rather than a snapshot, so observers also see later changes made through
     * setIsBiometricEnabled.
     */
    fun isBiometricEnabled(): Observable<Boolean>

    /**
     * Saves pin code for user
     * @param value pin code
     */
    fun storePin(value: String): Single<PinSettingResult>

    /**
     * Checks pin code for user
     * @param value given pin code
     */
    fun validatePin(value: String): Single<PinValidationResult>

    /**
     * Returns encryption status for authorization
     * @return encryption status
     */
    fun getEncryptionStatusForDecryption(): Single<EncryptionStatus>

    /**
     * Changes whether biometric authorization is enabled
     * @param enabled new value of the biometric flag
     */
    fun setIsBiometricEnabled(enabled: Boolean)

    /**
     * Clears DAO from all information which was stored there
     */
    fun clearPinSettings()
}
