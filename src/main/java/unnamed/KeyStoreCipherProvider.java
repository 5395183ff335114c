/*
 * Contract for loading a key store and building a Cipher from it; every checked failure from the
 * key store, key lookup or cipher setup reaches the caller instead of being handled here.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public interface KeyStoreCipherProvider {

    /**
     * Beyond the key-store errors, callers must handle failures in key recovery, algorithm
     * parameters, padding and provider lookup.
     */
    Cipher createCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException;

    /**
     * Throws the checked exceptions of loading a KeyStore: I/O, unknown algorithm, key store and
     * certificate failures.
     */
    void loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

}
