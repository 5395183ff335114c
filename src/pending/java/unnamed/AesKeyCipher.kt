/*
 * Implements KeyProvider with the platform's default "AES" cipher. setKeyBytes stores a key in a
 * KeyStore2 delegate, and it has to run before encrypt or decrypt read that key. Each operation
 * builds a fresh Cipher, logs the provider name, initialises with the key only and runs one
 * doFinal over the whole input. Failures are logged under one tag and rethrown unchanged.
 */
package unnamed

import timber.log.Timber

import android.annotation.SuppressLint
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@SuppressLint("GetInstance")
class AesKeyCipher : KeyProvider {

    val keyHolder = KeyStore2()
    /**
     * All reads and writes go through keyHolder, and the private setter means only setKeyBytes
     * replaces the key from outside.
     */
    override var key: SecretKey by keyHolder
        private set

    override fun decrypt(text: ByteArray): ByteArray {
        try {
            val cipher = Cipher.getInstance("AES")
            val log = Timber.Forest
            log.tag("LateInitAESCipher")
            log.d("decoding is performed using a provider ${cipher.provider.name}")
            cipher.init(Cipher.DECRYPT_MODE, key)
            return cipher.doFinal(text)
        } catch (ex: IllegalStateException) {
            val log = Timber.Forest
            log.tag("LateInitAESCipher")
            log.e(ex)
            throw ex
        } catch (ex: GeneralSecurityException) {
            val log = Timber.Forest
            log.tag("LateInitAESCipher")
            log.e(ex)
            throw ex
        }
    }

    /**
     * No IV is supplied, because both operations initialise the cipher with the key alone.
     */
    override fun getIv(): IvParameterSpec? {
        return null
    }

    override fun encrypt(text: ByteArray): ByteArray {
        try {
            val cipher = Cipher.getInstance("AES")
            val log = Timber.Forest
            log.tag("LateInitAESCipher")
            log.d("encoding is performed using a provider ${cipher.provider.name}")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return cipher.doFinal(text)
        } catch (ex: IllegalStateException) {
            val log = Timber.Forest
            log.tag("LateInitAESCipher")
            log.e(ex)
            throw ex
        } catch (ex: GeneralSecurityException) {
            val log = Timber.Forest
            log.tag("LateInitAESCipher")
            log.e(ex)
            throw ex
        }
    }

    override fun setKeyBytes(keyBytes: ByteArray) {
        // Exactly 32 bytes from offset 0 form the key. Longer arrays are cut to their first 32
        // bytes, and shorter ones make SecretKeySpec throw IllegalArgumentException.
        key = SecretKeySpec(
            keyBytes,
            0,
            32,
            "AES"
        )
    }
}
