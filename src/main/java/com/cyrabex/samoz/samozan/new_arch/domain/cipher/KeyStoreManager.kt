/*
 * Supplies a 2048-bit RSA client key pair that persists across runs in the default preferences.
 * Construction calls generateClientKeys, which first tries loadClientKeys and generates and saves
 * a new pair only when that yields null. Both keys are stored as Base64 text under
 * REQUEST_CIPHER_PUBLIC_KEY and REQUEST_CIPHER_PRIVATE_KEY, the public key in X.509 encoding and
 * the private key in PKCS#8. These are the same encodings loadClientKeys passes back to an RSA
 * KeyFactory.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.defaultPreferences
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.set
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

class KeyStoreManager(
    private val preferencesHandler: IPreferencesHandler
) {

    /**
     * Null only while init runs. Once the constructor returns without throwing, it holds the
     * loaded or newly generated pair.
     */
    var clientKeys: KeyPair? = null

    init {
        generateClientKeys()
    }

    private fun generateClientKeys() {
        try {
            clientKeys = loadClientKeys()
            // If either stored key is missing, a whole new pair is generated and both entries are
            // overwritten, so a leftover single key is never paired with a new one.
            if (clientKeys == null) {
                val kpGenerator = KeyPairGenerator.getInstance("RSA")
                kpGenerator.initialize(2048)
                val keyPair = kpGenerator.generateKeyPair()
                clientKeys = keyPair
                saveClientKeys(keyPair)
            }
        } catch (e: NoSuchProviderException) {
            throw IllegalStateException(
                "Crypto provider Bouncy Castle not found in classpath", e
            )
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(
                "Key generator algorithm 'RSA' not found. Please check installed crypto providers.", e
            )
        }
    }

    private fun saveClientKeys(keyPair: KeyPair) {
        val privateKey: PrivateKey = keyPair.private
        val publicKey: PublicKey = keyPair.public
        val x509EncodedKeySpec = X509EncodedKeySpec(publicKey.encoded)
        preferencesHandler.getDefaultPreferences()[REQUEST_CIPHER_PUBLIC_KEY] =
            android.util.Base64.encodeToString(x509EncodedKeySpec.encoded, android.util.Base64.DEFAULT)
        val pkcs8EncodedKeySpec = PKCS8EncodedKeySpec(privateKey.encoded)
        preferencesHandler.getDefaultPreferences()[REQUEST_CIPHER_PRIVATE_KEY] =
            android.util.Base64.encodeToString(pkcs8EncodedKeySpec.encoded, android.util.Base64.DEFAULT)
    }

    private fun loadClientKeys(): KeyPair? {
        val publicKeyAsStringEncoded = preferencesHandler.getDefaultPreferences().getString(REQUEST_CIPHER_PUBLIC_KEY, "") ?: ""
        // A blank value counts as absent, so a missing public key returns null before the private
        // key is even read.
        if (publicKeyAsStringEncoded.isBlank()) return null
        // A stored string that is not valid Base64, or bytes that are not a valid key encoding,
        // throw from decode or the KeyFactory. Only the two lookup exceptions are converted, so
        // these errors propagate out of the constructor unchanged.
        val publicKeyAsBytesEncoded = android.util.Base64.decode(publicKeyAsStringEncoded, android.util.Base64.DEFAULT)
        val privateKeyAsStringEncoded = preferencesHandler.getDefaultPreferences().getString(REQUEST_CIPHER_PRIVATE_KEY, "") ?: ""
        if (privateKeyAsStringEncoded.isBlank()) return null
        val privateKeyAsBytesEncoded = android.util.Base64.decode(privateKeyAsStringEncoded, android.util.Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyAsBytesEncoded))
        val privateKey: PrivateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateKeyAsBytesEncoded))
        return KeyPair(publicKey, privateKey)
    }

}
