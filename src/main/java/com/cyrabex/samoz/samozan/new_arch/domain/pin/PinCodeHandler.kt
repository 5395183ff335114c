/*
 * Stores and checks a user PIN without persisting the PIN itself. The PIN plus a salt is hashed
 * through cryptoManager.encryptSHA256. That hash serves as the key argument of encryptAES over a
 * small JSON holding the same hash, and the result is passed through wrap, Base64-encoded and
 * saved in the DAO. Validation rebuilds the hash from the entered PIN, reverses the Base64, unwrap
 * and decrypt steps, and compares the decrypted text with a freshly built JSON. The salt is
 * created on first use and is stored wrapped and Base64-encoded too.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

import android.util.Base64

import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager
import com.cyrabex.samoz.samozan.new_arch.storage.pin.IPinCodeDao

import io.reactivex.Single

import java.util.UUID

import org.json.JSONObject

class PinCodeHandler(
    private val pinCodeDao: IPinCodeDao,
    private val cryptoManager: CryptoManager
) : IPinCodeHandler {

    override fun storePin(value: String): Single<PinSettingResult> =
        Single.create { emitter ->
            try {
                // getSalt creates and persists a salt when none is stored, so the first storePin
                // fixes the salt that every later validation must reuse.
                val salt = getSalt()
                val pinWithSaltHash = generatePinWithSaltHash(value, salt)
                val json = JSONObject().put(ENCRYPTION_KEY, pinWithSaltHash).toString()
                // The salted hash is both the key argument and the payload, so a different PIN
                // gives a different key and the decrypted text will not match the expected JSON.
                val encryptedPin = cryptoManager.encryptAES(pinWithSaltHash, json)
                val pinStr =
                    Base64.encodeToString(cryptoManager.wrap(encryptedPin), Base64.DEFAULT)
                pinCodeDao.setPinCode(pinStr)
                emitter.onSuccess((PinSettingResult.SUCCESS))
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }

    override fun validateLocalPin(value: String): Single<PinValidationResult> =
        Single.create { emitter ->
            try {
                val encrPinStr = pinCodeDao.getPinCode()

                // An empty stored string means no PIN is saved, and this is reported as
                // PIN_NOT_EXIST instead of being attempted.
                if (encrPinStr.isEmpty()) {
                    emitter.onSuccess(PinValidationResult.PIN_NOT_EXIST)
                } else {
                    val salt: String = getSalt()
                    val pinWithSaltHash: String = generatePinWithSaltHash(value, salt)
                    val encrPin: ByteArray =
                        cryptoManager.unwrap(Base64.decode(encrPinStr, Base64.DEFAULT))
                    val pinDecoded: ByteArray =
                        cryptoManager.decryptAES(pinWithSaltHash, encrPin)
                    val json = JSONObject()
                        .put(ENCRYPTION_KEY, pinWithSaltHash)
                        .toString()
                    val decodedInfo = String(pinDecoded, Charsets.UTF_8)
                    val result = if (json == decodedInfo) {
                        PinValidationResult.SUCCESS
                    } else {
                        PinValidationResult.WRONG_PIN
                    }
                    emitter.onSuccess(result)
                }
            } catch (ex: Exception) {
                // Any exception is turned into WRONG_PIN instead of an error, including a
                // decryption failure under a wrong key, so callers count it as a failed attempt.
                emitter.onSuccess(PinValidationResult.WRONG_PIN)
            }
        }

    private fun generatePinWithSaltHash(pin: String, salt: String): String {
        val pinWithSalt = pin + salt
        return cryptoManager.encryptSHA256(pinWithSalt)
    }

    private fun getSalt(): String {
        val salt = pinCodeDao.getSalt()

        // isNotBlank treats a whitespace-only stored value as absent, so a new salt would then be
        // generated and saved over it.
        return if (salt.isNotBlank()) {
            val saltBase64 = Base64.decode(salt, Base64.DEFAULT)
            String(cryptoManager.unwrap(saltBase64), Charsets.UTF_8)
        } else {
            generateSalt()
        }
    }

    private fun generateSalt(): String {
        // A random UUID string is the salt; only its wrapped, Base64 form is persisted, while the
        // plain string is returned for immediate hashing.
        val generatedSalt = UUID.randomUUID().toString()
        val generatedSaltEncrypted =
            Base64.encodeToString(
                cryptoManager.wrap(generatedSalt.toByteArray()),
                Base64.DEFAULT
            )
        pinCodeDao.setSalt(generatedSaltEncrypted)
        return generatedSalt
    }

    companion object {
        private const val ENCRYPTION_KEY = "encryption_key"
    }
}
