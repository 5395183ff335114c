/*
 * Provides AES/CBC/PKCS7 ciphers keyed by secret keys held in the Android Keystore under a
 * caller-given alias. getInitializedCipherForDecryption fetches the key for the alias, or creates
 * it on first use, then puts the cipher in decrypt mode with a constant 16-byte IV. Data must
 * therefore have been encrypted with that same key and IV. Generated keys require user
 * authentication and, from API 24, are invalidated when a new biometric is enrolled.
 * removeSecretKey deletes the alias, so the next request creates a fresh key.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class PinCodeCryptographyManager : ICryptographyManager {

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val KEY_SIZE = 128
    }

    override fun getInitializedCipherForEncryption(keyAlias: String): Cipher {
        TODO("not used yet")
    }

    override fun getInitializedCipherForDecryption(keyAlias: String): Cipher {
        val cipher = getCipher()
        // The IV must be exactly 16 bytes, one AES block, or init rejects it. The same bytes are
        // used on every call.
        cipher.init(
            Cipher.DECRYPT_MODE,
            getOrCreateSecretKey(keyAlias),
            IvParameterSpec(
                byteArrayOf(0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1)
            )
        )
        return cipher
    }

    override fun encryptData(plaintext: String, cipher: Cipher): String {
        TODO("not used yet")
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        TODO("not used yet")
    }

    override fun removeSecretKey(keyAlias: String) {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // load(null) is required before any access; the Android Keystore takes no input stream or
        // password.
        keyStore.load(null)
        keyStore.deleteEntry(keyAlias)
    }

    private fun getCipher(): Cipher {
        // Builds "AES/CBC/PKCS7Padding". The block mode and padding must match the ones the key
        // was generated with, or the Keystore refuses to initialize the cipher.
        val transformation = "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
        return Cipher.getInstance(transformation)
    }

    private fun getOrCreateSecretKey(
        keyAlias: String
    ): SecretKey {
        // If SecretKey was previously created for that keyName, then grab and return it.
        val payStorySecretKey = getSecretKey(keyAlias)
        if (payStorySecretKey != null) return payStorySecretKey

        // if you reach here, then a new SecretKey must be generated for that keyName
        return generateSecretKey(keyAlias)
    }

    private fun getSecretKey(keyAlias: String): SecretKey? {
        // Before the keystore can be accessed, it must be loaded.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        // Returns null when the alias has no entry or holds something other than a secret key,
        // which makes getOrCreateSecretKey generate a new one.
        return keyStore.getKey(keyAlias, null) as? SecretKey
    }

    private fun generateSecretKey(keyAlias: String): SecretKey {
        val builder = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(ENCRYPTION_BLOCK_MODE)
            .setEncryptionPaddings(ENCRYPTION_PADDING)
            .setKeySize(KEY_SIZE)
            .setUserAuthenticationRequired(true)

        // setInvalidatedByBiometricEnrollment exists only from API 24, so on older devices the key
        // survives new biometric enrollment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(true)
        }

        val keyGenParams = builder.build()

        // Naming the AndroidKeyStore provider makes the key generated and kept inside the Keystore
        // under keyAlias, which is where later getSecretKey calls find it.
        val keyGenerator = KeyGenerator.getInstance(
            ENCRYPTION_ALGORITHM,
            ANDROID_KEYSTORE
        )
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }
}
