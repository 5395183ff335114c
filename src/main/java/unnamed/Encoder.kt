package unnamed

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Encrypts the sign-in's AES key for the server (ProtectedAuthByPhoneUseCase): storeKey takes the
 * server's RSA public key (the X.509 bytes the server sent in Base64), encode encrypts with it by
 * RSA OAEP with SHA-256, as the app's own RSA cipher (RsaOaepCipher) does. A key that can't be read
 * or used throws a GeneralSecurityException, which the use case answers with the unprotected
 * request.
 */
class Encoder {

    private var publicKey: PublicKey? = null

    fun storeKey(key: ByteArray) {
        publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
    }

    fun encode(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            checkNotNull(publicKey) { "No key stored" },
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
        )
        return cipher.doFinal(data)
    }
}
