/*
 * Declares a key-alias-based cipher service. Callers get a Cipher already initialised for one
 * direction under a named key, then pass it with the data to encryptData or decryptData, and can
 * delete the key by alias. Encryption returns a String while decryption takes a ByteArray, so
 * callers convert between the two.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

interface ICryptographyManager {
    fun getInitializedCipherForEncryption(keyAlias: String): Cipher
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    fun getInitializedCipherForDecryption(keyAlias: String): Cipher
    fun encryptData(plaintext: String, cipher: Cipher): String
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun removeSecretKey(keyAlias: String)
}
