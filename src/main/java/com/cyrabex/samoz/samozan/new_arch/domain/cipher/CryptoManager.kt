/*
 * Encrypts and decrypts text with a hybrid scheme and also offers a few standalone helpers.
 * encrypt draws a fresh random AES key and encrypts the UTF-8 text with it in CBC mode. It then
 * wraps that key with RSA-OAEP under the public half of keyStoreManager.clientKeys and joins both
 * Base64 parts with a dot. decrypt splits on that dot, unwraps the key with the private half and
 * reverses the AES step. The wrap and unwrap overloads expose the RSA step alone, while
 * encryptAES, decryptAES and encryptSHA256 use no stored key.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps no state of its own beyond keyStoreManager; every call builds a fresh Cipher, so no cipher
 * state carries over between calls.
 */
class CryptoManager(private val keyStoreManager: KeyStoreManager){

    /**
     * Output has the form base64(wrapped key) + "." + base64(ciphertext); the dot works as a
     * separator because the standard Base64 alphabet has no dot, which decrypt relies on. A new
     * AES key is drawn per call, so output differs between calls for the same text.
     */
    @Suppress("unused")
    internal fun encrypt(rawData: String): String {
        val key = generateAesKey()
        // The key is used for the data first, and then its 16 raw bytes from key.encoded are
        // wrapped; decrypt unwraps exactly those bytes back into a key.
        val data = encryptData(rawData, key)
        val encKey = encryptKey(key.encoded)
        // Base64.DEFAULT output may contain line breaks; decrypt decodes each part with the same
        // flag.
        return Base64.encodeToString(encKey, Base64.DEFAULT) + "." + Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * Reverses encrypt. Input without a dot throws IllegalArgumentException, and a key wrapped for
     * another RSA key pair surfaces as IllegalStateException from unwrap. Altered ciphertext
     * usually fails the padding check in decryptData, which is also rethrown as
     * IllegalStateException.
     */
    @Suppress("unused")
    internal fun decrypt(encData: String): String {
        val encKey = extractEncKey(encData)
        val encBlob = extractEncCryptoBlock(encData)
        val aesKey = decryptKey(encKey)
        val data = decryptData(encBlob, aesKey)
        // The bytes are read back as UTF-8, matching the encoding that encryptData applied.
        return String(data, StandardCharsets.UTF_8)
    }


    /**
     * Every checked JCA exception is rethrown as IllegalStateException, so callers of encrypt only
     * face unchecked exceptions.
     */
    private fun encryptData(rawData: String, keySpec: SecretKeySpec): ByteArray {
        try {
            val rawBlob = rawData.toByteArray(StandardCharsets.UTF_8)
            //with AES CBC an IV is necessary for encryption and decryption
            val iv = ByteArray(16)
            // decryptData builds an identical 16-byte IV; the two must match byte for byte,
            // because in CBC the IV determines the first plaintext block on decryption.
            Arrays.fill(iv, 0x00.toByte())
            val ivSpec = IvParameterSpec(iv)
            // PKCS7 pads to the 16-byte block, so the ciphertext is the next multiple of 16 above
            // the input length: 5 bytes become 16, and 16 bytes become 32.
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            return cipher.doFinal(rawBlob)
        } catch (e: NoSuchProviderException) {
            throw IllegalStateException("Crypto provider Bouncy Castle not found in classpath", e)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("Crypto algorithm 'AES/CBC' not found. Please check installed crypto providers.", e)
        } catch (e: NoSuchPaddingException) {
            throw IllegalStateException("Crypto padding 'PKCS7Padding' not found. Please check installed crypto providers.", e)
        } catch (e: InvalidKeyException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: BadPaddingException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: IllegalBlockSizeException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        }
    }

    private fun encryptKey(keyData: ByteArray): ByteArray {
        try {
            // Same RSA-OAEP setup as wrap(ByteArray) and unwrap(ByteArray); the digest and MGF1
            // parameters must agree on both sides or unwrapping fails.
            val cipher = Cipher.getInstance("RSA/None/OAEPPadding")
            // clientKeys!! throws NullPointerException when no keys are loaded, and that exception
            // is not among those caught below.
            cipher.init(
                Cipher.ENCRYPT_MODE,
                keyStoreManager.clientKeys!!.public,
                OAEPParameterSpec(
                    "SHA-256",
                    "MGF1",
                    MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT))
            return cipher.doFinal(keyData)
        } catch (e: NoSuchProviderException) {
            throw IllegalStateException("Crypto provider Bouncy Castle not found in classpath", e)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("Crypto algorithm 'RSA' not found. Please check installed crypto providers.", e)
        } catch (e: NoSuchPaddingException) {
            throw IllegalStateException("Crypto padding for RSA not found. Please check installed crypto providers.", e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw IllegalArgumentException("Crypto RSA Spec OEAP-SHA256 MGF1-SHA1 not found. Please check installed crypto providers.")
        } catch (e: InvalidKeyException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: BadPaddingException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: IllegalBlockSizeException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        }
    }

    /**
     * 16 bytes from SecureRandom give an AES-128 key, drawn fresh on each encrypt call.
     */
    private fun generateAesKey(): SecretKeySpec {
        val rand = SecureRandom()
        val rawKey = ByteArray(16)
        rand.nextBytes(rawKey)
        return SecretKeySpec(rawKey, "AES")
    }

    private fun extractEncKey(encData: String): ByteArray {
        // Both extractors look for the first dot independently; for example, "QUJD.REVG" gives key
        // part "QUJD" and block part "REVG".
        val delim = encData.indexOf('.')
        if(delim == -1) {
            throw IllegalArgumentException("Invalid encrypted data. Key delimiter '.' not found")
        }
        val sub = encData.substring(0, delim)
        return Base64.decode(sub, Base64.DEFAULT)
    }

    private fun extractEncCryptoBlock(encData: String): ByteArray {
        val delim = encData.indexOf('.')
        if(delim == -1) {
            throw IllegalArgumentException("Invalid encrypted data. Key delimiter '.' not found")
        }
        // substring(delim + 1) skips the dot; a trailing dot leaves an empty string and so an
        // empty ciphertext.
        val sub = encData.substring(delim + 1)
        return Base64.decode(sub, Base64.DEFAULT)
    }

    /**
     * Uses the byte-array unwrap rather than the String overload, because the wrapped key arrives
     * as raw bytes and not as Base64 text.
     */
    private fun decryptKey(encKey: ByteArray): SecretKeySpec {
        val wrappedAesKey = encKey
        val unwrappedKey = unwrap(wrappedAesKey)
        return SecretKeySpec(unwrappedKey, "AES")
    }

    /**
     * Mirror of encryptData, with the same transformation and the same IV, so only output of
     * encryptData under the same key decrypts. A wrong key usually trips the padding check and is
     * reported as IllegalStateException.
     */
    private fun decryptData(encDataBlob: ByteArray, keySpec: SecretKeySpec): ByteArray {
        try {
            val iv = ByteArray(16)
            Arrays.fill(iv, 0x00.toByte())
            val ivSpec = IvParameterSpec(iv)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            return cipher.doFinal(encDataBlob)
        } catch (e: NoSuchProviderException) {
            throw IllegalStateException("Crypto provider Bouncy Castle not found in classpath", e)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("Crypto algorithm 'AES/CBC' not found. Please check installed crypto providers.", e)
        } catch (e: NoSuchPaddingException) {
            throw IllegalStateException("Crypto padding 'PKCS7Padding' not found. Please check installed crypto providers.", e)
        } catch (e: InvalidKeyException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: BadPaddingException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: IllegalBlockSizeException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        }
    }



    /**
     * Takes the first 32 bytes of the UTF-8 key as an AES-256 key. A key shorter than 32 bytes
     * makes SecretKeySpec throw IllegalArgumentException, and bytes past 32 are ignored, e.g. a
     * 40-character ASCII key uses only its first 32 characters. The plain "AES" transformation
     * leaves mode and padding to the provider default, which decryptAES must share.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptAES(key: String, value: String): ByteArray {
        val skeyspec = SecretKeySpec(key.toByteArray(), 0, 32, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, skeyspec)
        return cipher.doFinal(value.toByteArray())
    }

    /**
     * Inverse of encryptAES under the same 32-byte key rule; it returns raw bytes and leaves
     * decoding to the caller.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptAES(key: String, value: ByteArray): ByteArray {
        val skeyspec = SecretKeySpec(key.toByteArray(), 0, 32, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, skeyspec)
        return cipher.doFinal(value)
    }

    /**
     * Returns the SHA-256 digest of the UTF-8 input as 64 uppercase hex characters.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun encryptSHA256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        val buffer = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The shift picks the high nibble, and the mask drops sign extension: byte 0xAF is -81
            // as Int, shr 4 gives -6, and 0xF keeps 10, giving 'A'; the low nibble then gives 'F'.
            buffer.append("0123456789ABCDEF"[b.toInt() shr 4 and 0xF])
            buffer.append("0123456789ABCDEF"[b.toInt() and 0xF])
        }
        return buffer.toString()
    }

    /**
     * wrap the secret with the RSA public client key
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns the Base64 of the RSA-OAEP ciphertext of the UTF-8 secret; unwrap(String) reverses
     * it.
     */
    fun wrap(secretString: String): String {
        return Base64.encodeToString(wrap(secretString.toByteArray()), Base64.DEFAULT)
    }


    /**
     * Unlike unwrap(ByteArray), this translates no checked exceptions, so callers receive them as
     * declared. OAEP with SHA-256 caps input at modulus bytes minus 66, e.g. 190 bytes for a
     * 2048-bit key, and the output is as long as the modulus.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun wrap(secret: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance("RSA/None/OAEPPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            keyStoreManager.clientKeys!!.public,
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )
        )
        return cipher.doFinal(secret)
    }

    /**
     * unwrap the secret with the RSA private client key
     * @return the decrypted secret in a String
     */
    fun unwrap(encryptedString: String): String {
      // Decodes the Base64, unwraps it, and reads the result as UTF-8 through Kotlin's
      // String(ByteArray).
      return String(unwrap(Base64.decode(encryptedString, Base64.DEFAULT)))
    }

    /**
     * Decrypts with the private half of clientKeys and the same OAEP parameters as wrap. Checked
     * failures, including ciphertext made under another key, become IllegalStateException, except
     * an invalid parameter spec, which becomes IllegalArgumentException. decryptKey and
     * unwrap(String) both go through here.
     */
    fun unwrap(secretEncrypted: ByteArray): ByteArray {
        try {
            val cipher = Cipher.getInstance("RSA/None/OAEPPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                keyStoreManager.clientKeys!!.private,
                OAEPParameterSpec(
                    "SHA-256",
                    "MGF1",
                    MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT
                )
            )
            return cipher.doFinal(secretEncrypted)
        } catch (e: NoSuchProviderException) {
            throw IllegalStateException("Crypto provider Bouncy Castle not found in classpath", e)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(
                "Crypto algorithm 'RSA' not found. Please check installed crypto providers.",
                e
            )
        } catch (e: NoSuchPaddingException) {
            throw IllegalStateException(
                "Crypto padding for RSA not found. Please check installed crypto providers.",
                e
            )
        } catch (e: InvalidAlgorithmParameterException) {
            throw IllegalArgumentException("Crypto RSA Spec OEAP-SHA256 MGF1-SHA1 not found. Please check installed crypto providers.")
        } catch (e: InvalidKeyException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: BadPaddingException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        } catch (e: IllegalBlockSizeException) {
            throw IllegalStateException("Invalid cipher configuration", e)
        }
    }
}
