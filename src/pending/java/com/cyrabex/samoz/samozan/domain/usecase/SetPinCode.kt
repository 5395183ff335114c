/*
 * Builds a key by signing the PIN plus a stored or newly created salt, and sets that key on
 * pinCodeHasher. It then puts the key in a JSON payload, encrypts it and stores the result through
 * pinCodeStore.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.usecase.internal.getOrCreateSalt
import unnamed.sign

suspend fun SetPinCode.execute(pinCodeString: String) {
    val salt =
        getOrCreateSalt(pinCodeStore, backupSessionStore, pinCodeCipher)
    val newPinCodeString =
        sign(sessionStore, pinCodeString + salt)
    pinCodeHasher.key = newPinCodeString.toByteArray(Charsets.UTF_8)
    val bytes = String.format(
        "{\"encryption_key\":\"%1\$s\"}",
        *arrayOf<Any>(newPinCodeString)
    ).toByteArray(Charsets.UTF_8)
    // The key payload is encoded and encrypted twice before it is stored
    val backupCipher = backupSessionStore.encrypt(
        pinCodeCipher.encrypt(pinCodeHasher.encode(bytes))
    )
    pinCodeStore.bindCard(String(backupCipher, Charsets.UTF_8))
    // Committed last, after bindCard has stored the encrypted payload.
    preferences.commit()
}
