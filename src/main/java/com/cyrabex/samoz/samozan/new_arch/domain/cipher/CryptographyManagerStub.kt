/*
 * Fulfils ICryptographyManager with methods that all throw RuntimeException, so it fits only where
 * the interface type is required but none of its methods is ever called.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.cipher

import javax.crypto.Cipher

class CryptographyManagerStub : ICryptographyManager {
    override fun getInitializedCipherForEncryption(keyAlias: String): Cipher {
        throw RuntimeException("Never implemented here")
    }

    override fun getInitializedCipherForDecryption(keyAlias: String): Cipher {
        throw RuntimeException("Never implemented here")
    }

    override fun encryptData(plaintext: String, cipher: Cipher): String {
        throw RuntimeException("Never implemented here")
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        throw RuntimeException("Never implemented here")
    }

    override fun removeSecretKey(keyAlias: String) {
        throw RuntimeException("Never implemented here")
    }
}
