/*
 * Keeps PIN and biometric login state at the domain level. PIN hashing and checking are delegated
 * to IPinCodeHandler, while the attempt counter and the flags live in IPinCodeDao. A decryption
 * cipher for biometric login is prepared through ICryptographyManager. A stored PIN sets the
 * is-pin-set flag; a successful check resets the counter, and a wrong PIN decrements it. The
 * biometric-enabled flag is mirrored in a BehaviorSubject, so subscribers get the current value at
 * once and every later change.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

import com.cyrabex.samoz.samozan.new_arch.data.EncryptionStatus
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ICryptographyManager
import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class PinCodeRepository(
    private val pinCodeHandler: IPinCodeHandler,
    private val pinAuthCryptographyManager: ICryptographyManager,
    private val biometricManager: BiometricManager,
    private val pinCodeDAO: IPinCodeDao
) : IPinCodeRepository {

    /**
     * Loaded once from the DAO at construction; the setter writes through to the DAO before
     * updating the cached field, so the stored and in-memory counts stay in step.
     */
    private var attemptsLeft = pinCodeDAO.getAttemptsLeftPinInput()
        set(value) {
            pinCodeDAO.setAttemptsLeftPinInput(value)
            field = value
        }

    private fun isBiometricEnabledStored() = pinCodeDAO.getBiometricEnabled()

    /**
     * Seeded with the stored flag, so a new subscriber receives a value without waiting for
     * setIsBiometricEnabled.
     */
    private val biometricEnabledSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(isBiometricEnabledStored())

    private val biometricEnabledObservable: Observable<Boolean> = biometricEnabledSubject

    override fun isPinSet(): Boolean = pinCodeDAO.getIsPinSet()

    override fun getAttemptsLeft() = attemptsLeft

    override fun isBiometricEnabled() = biometricEnabledObservable

    /**
     * Strong or weak biometrics both count; any status other than BIOMETRIC_SUCCESS makes this
     * false.
     */
    override fun getBioAuthSupported(): Boolean =
        biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BIOMETRIC_SUCCESS


    override fun storePin(value: String): Single<PinSettingResult> =
        pinCodeHandler.storePin(value).doOnSuccess {
            // Runs only after the handler emits success; an error from the handler leaves the flag
            // unchanged.
            pinCodeDAO.setIsPinSet(true)
        }

    override fun validatePin(value: String): Single<PinValidationResult> =
        validatePinInternal(value)

    override fun getEncryptionStatusForDecryption(): Single<EncryptionStatus> =
        Single.fromCallable {
            // Success yields Ready with an initialized cipher, no enrolled biometrics is handled
            // like an invalidated key, and any other status becomes OtherError whose message
            // embeds the raw status code.
            when (val status = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)) {
                BIOMETRIC_SUCCESS -> runCatching {
                    val cipher = pinAuthCryptographyManager.getInitializedCipherForDecryption(
                        PIN_AUTH_KEY_ALIAS
                    )
                    EncryptionStatus.Ready(cipher)
                }.getOrElse { ex ->
                    when {
                        // KeyPermanentlyInvalidatedException exists only from API 23, hence the
                        // version check; such a key is deleted and Invalidated is returned, while
                        // any other failure becomes OtherError.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ex is KeyPermanentlyInvalidatedException -> {
                            onKeyInvalidated()
                        }
                        else -> {
                            EncryptionStatus.NotReady.OtherError(ex)
                        }
                    }
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    onKeyInvalidated()
                }
                else -> {
                    EncryptionStatus.NotReady.OtherError(
                        RuntimeException(String.format(OTHER_ERROR_MESSAGE, status))
                    )
                }
            }
        }

    override fun setIsBiometricEnabled(enabled: Boolean) {
        // Subscribers are notified first, then the value is persisted so the next repository
        // instance starts from it.
        biometricEnabledSubject.onNext(enabled)
        pinCodeDAO.setBiometricEnabled(enabled)
    }

    override fun clearPinSettings() {
        pinCodeDAO.clear()
    }

    private fun validatePinInternal(pin: String): Single<PinValidationResult> =
        pinCodeHandler.validateLocalPin(pin)
            .doOnSuccess { result ->
                if (result == PinValidationResult.SUCCESS) {
                    // The reset is done by the DAO and the cache is then reloaded from it, so the
                    // starting count is defined there, not here.
                    pinCodeDAO.resetAttemptsLeftPinInput()
                    attemptsLeft = pinCodeDAO.getAttemptsLeftPinInput()
                } else if (result == PinValidationResult.WRONG_PIN) {
                    // Only WRONG_PIN decrements, and PIN_NOT_EXIST leaves the count as is; for
                    // example 3 becomes 2 and is written to the DAO through the setter. Handler
                    // failures also arrive as WRONG_PIN and so also cost an attempt.
                    attemptsLeft = attemptsLeft - 1
                }
            }

    private fun onKeyInvalidated(): EncryptionStatus {
        // Failures while removing the key are ignored, so Invalidated is returned either way.
        runCatching {
            pinAuthCryptographyManager.removeSecretKey(PIN_AUTH_KEY_ALIAS)
        }
        return EncryptionStatus.NotReady.Invalidated
    }

    companion object {
        private const val PIN_AUTH_KEY_ALIAS = "com.cyrabex.samoz.samozan.pincode"
        private const val OTHER_ERROR_MESSAGE = "Other fingerprint error. Status is %1\$d"
    }
}
