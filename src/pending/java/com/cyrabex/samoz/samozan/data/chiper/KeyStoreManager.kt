/*
 * Keeps one RSA client key pair, stored as Base64 text in the default preferences under a
 * public-key entry and a private-key entry. Construction starts generateClientKeys in a coroutine,
 * which first asks loadClientKeys for a stored pair and only if that yields null creates a
 * 2048-bit pair and passes it to saveClientKeys. The keyPair field is the shared state and stays
 * null until that background work assigns it.
 */
package com.cyrabex.samoz.samozan.data.chiper

import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler as PreferenceStore
import unnamed.DispatcherProvider

class KeyStoreManager(private val prefsProvider: PreferenceStore, private val dispatchers: DispatcherProvider) {

    /**
     * Null until generateClientKeys assigns either the loaded pair or a newly generated one.
     */
    private var keyPair: KeyPair? = null

    init {
        // Load the stored key pair, or create and store a new one, in the background.
        CoroutineScope(IODispatcher).launch { generateClientKeys() }
    }

    /**
     * A stored pair always wins over generation; the two caught exceptions become
     * IllegalStateException, while others, such as a key spec error from corrupt stored bytes,
     * pass through unchanged.
     */
    suspend fun generateClientKeys() {

        try {

            keyPair = loadClientKeys()

            if (keyPair == null) {

                val generator: KeyPairGenerator = KeyPairGenerator.getInstance("RSA")
                generator.initialize(2048)
                keyPair = generator.generateKeyPair()

                // Saving happens only for a fresh pair, so an existing stored pair is never
                // rewritten.
                saveClientKeys(keyPair!!)

            }

        } catch (exception: NoSuchProviderException) {

            throw IllegalStateException(
                message = "Crypto provider Bouncy Castle not found in classpath",
                cause = exception
            )

        } catch (exception: NoSuchAlgorithmException) {

            throw IllegalStateException(
                message = "Key generator algorithm 'RSA' not found. Please check installed crypto providers.",
                cause = exception
            )

        }

    }

    private suspend fun loadClientKeys(): KeyPair? {

        val encodedClientPublicKey: String? = withContext(context = dispatchers.io()) {

            prefsProvider

                .getDefaultPreferences()

                .getString(

                    "REQUEST_CIPHER_PUBLIC_KEY",

                    ""

                )

        }

        // A missing or blank public entry ends the load before the private entry is read.
        if (encodedClientPublicKey.isNullOrBlank()) return null

        val clientPublicKey: ByteArray = Base64.decode(encodedClientPublicKey, Base64.DEFAULT)

        val encodedClientPrivateKey: String? = withContext(context = dispatchers.io()) {

            prefsProvider

                .getDefaultPreferences()

                .getString(

                    "REQUEST_CIPHER_PRIVATE_KEY",

                    ""

                )

        }

        // A public entry without a private one also yields null, so a new pair is generated and
        // both entries are overwritten.
        if (encodedClientPrivateKey.isNullOrBlank()) return null

        val clientPrivateKey: ByteArray = Base64.decode(encodedClientPrivateKey, Base64.DEFAULT)

        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")

        // X.509 for the public key and PKCS#8 for the private key match the formats saveClientKeys
        // writes.
        val publicKey: PublicKey = keyFactory.generatePublic(X509EncodedKeySpec(clientPublicKey))
        val privateKey: PrivateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(clientPrivateKey))

        return KeyPair(publicKey, privateKey)

    }

    private suspend fun saveClientKeys(keyPair: KeyPair) {

        val privateKey: PrivateKey = keyPair.private
        val publicKey: PublicKey = keyPair.public

        // Save public part
        X509EncodedKeySpec(publicKey.encoded).apply {

            // Inside apply, encoded is the spec's byte array, which holds the key's X.509
            // encoding.
            withContext(context = dispatchers.io()) {

                val encodedPublicKey: String = Base64.encodeToString(encoded, Base64.DEFAULT)

                val editor = prefsProvider

                    .getDefaultPreferences()

                    .edit()

                editor.putString("REQUEST_CIPHER_PUBLIC_KEY", encodedPublicKey)

                // commit writes synchronously, and the public entry is committed before the
                // private one, so an interruption between the two leaves only a public entry,
                // which loadClientKeys treats as no pair.
                editor.commit()

            }

        }

        // Save private part
        PKCS8EncodedKeySpec(privateKey.encoded).apply {

            withContext(context = dispatchers.io()) {

                val encodedPrivateKey: String = Base64.encodeToString(encoded, Base64.DEFAULT)

                val editor = prefsProvider

                    .getDefaultPreferences()

                    .edit()

                editor.putString("REQUEST_CIPHER_PRIVATE_KEY", encodedPrivateKey)

                editor.commit()

            }

        }

    }

}
