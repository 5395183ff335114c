/*
 * Checks an entered pin by building a key from the pin plus a stored salt and testing whether that
 * key opens the stored pin record. The record passes through backupSessionStore.transform, then
 * pinCodeCipher, then pinCodeHasher keyed with the hash. A match returns SUCCESS, and a mismatch
 * or a handled exception returns WRONG_PIN.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.model.PinValidationResult
import com.cyrabex.samoz.samozan.domain.usecase.internal.getOrCreateSalt
import java.security.GeneralSecurityException
import kotlin.text.Charsets
import unnamed.BackupSessionStore
import unnamed.PinCodeCipher
import unnamed.PinCodeHasher
import unnamed.PinCodeStore
import unnamed.hashPin

class ValidatePinCodeUseCase(
    private val preferences: Prefs,
    private val pinCodeStore: PinCodeStore,
    private val sessionStore: SessionStore,
    private val pinCodeHasher: PinCodeHasher,
    private val backupSessionStore: BackupSessionStore,
    private val pinCodeCipher: PinCodeCipher
) {

    suspend fun invoke(pin: String): PinValidationResult {
        val pinCode = pinCodeStore.getStoredPin()

        return when {
            // An empty stored pin means no pin was set, so nothing is hashed.
            pinCode.isEmpty() -> PinValidationResult.PIN_NOT_EXIST

            else -> try {
                val salt = getOrCreateSalt(
                    store = pinCodeStore,
                    cipher = backupSessionStore,
                    codec = pinCodeCipher
                )
                val encryptedWithSaltPin = pin + salt
                val hash = hashPin(sessionStore, encryptedWithSaltPin)

                // The key has to be set before decrypt, because decrypt relies on the key taken
                // from the entered pin.
                pinCodeHasher.setKey(hash.toByteArray())

                // The stored pin only decrypts to the expected JSON when the key derived from the entered pin is right
                val decrypted =
                    pinCodeHasher.decrypt(pinCodeCipher.decrypt(backupSessionStore.transform(pinCode.toByteArray())))
                        .toString(Charsets.UTF_8)

                // The expected plaintext contains the same hash, so only the right pin reproduces
                // it.
                if (decrypted == String.format("{\"encryption_key\":\"%1\$s\"}", hash)) {
                    // Clearing the card and resetting attempts happens only on a match.
                    pinCodeStore.deleteCard()
                    preferences.resetAttempts()

                    PinValidationResult.SUCCESS
                } else {

                    PinValidationResult.WRONG_PIN
                }
            } catch (e: GeneralSecurityException) {
                PinValidationResult.WRONG_PIN
            } catch (e: IllegalStateException) {
                // IllegalStateException is also treated as a wrong pin, while any other exception
                // type still propagates.
                PinValidationResult.WRONG_PIN
            }
        }
    }
}
