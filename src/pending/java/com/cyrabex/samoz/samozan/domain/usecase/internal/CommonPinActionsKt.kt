/*
 * Returns a salt kept encrypted in the payment settings store. A stored mask is decrypted by
 * cipher and then by codec. Otherwise a random UUID is encrypted by codec and then by cipher,
 * saved with updateCard and returned in plain form.
 */
package com.cyrabex.samoz.samozan.domain.usecase.internal

import java.util.UUID

import unnamed.BytesCipher
import unnamed.Encodings
import unnamed.PaymentSettingsRepository
import unnamed.PinCodeCipher

internal suspend fun getOrCreateSalt(store: PaymentSettingsRepository,
                                     cipher: BytesCipher,
                                     codec: PinCodeCipher): String {
    val oldCheck = store.getMask()
    return if (oldCheck.isNotBlank()) {
        val check = oldCheck.toByteArray(Encodings.charset)
        codec.decrypt(cipher.decrypt(check)).toString(Encodings.charset)
    } else {
        val settings = UUID.randomUUID().toString()
        val oldSettings = settings.toByteArray(Encodings.charset)
        val newSettings = cipher.encrypt(codec.encrypt(oldSettings)).toString(Encodings.charset)
        store.updateCard(newSettings)
        settings
    }
}
