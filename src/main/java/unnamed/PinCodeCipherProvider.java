/*
 * Manages one AES key in the Android Keystore under a fixed alias and builds a cipher from it.
 * createCipher reads the key under that alias. If none exists, it first generates a 128-bit
 * CBC/PKCS7 key that needs user authentication. It then returns a Cipher initialised for
 * decryption with a fixed IV. loadKeyStore deletes the entry under that alias, so the next
 * createCipher call generates a new key.
 */
package unnamed;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeCipherProvider implements KeyStoreCipherProvider {

    @Override
    public final void loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore takes a null load parameter, and load must run before any entry is
        // read or deleted.
        keyStore.load(null);
        keyStore.deleteEntry("com.cyrabex.samoz.samozan.pincode");
    }

    @Override
    public final Cipher createCipher()
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        byte[] iv = {0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        Intrinsics.checkNotNullExpressionValue(cipher, "let(...)");

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Keystore entries here have no password, so null is passed. A missing alias returns null.
        Key key = keyStore.getKey("com.cyrabex.samoz.samozan.pincode", null);

        SecretKey secretKey = null;
        // Anything that is not a SecretKey, including null, leads to generating a new key below.
        SecretKey secretKey2 = key instanceof SecretKey ? (SecretKey)key : null;
        if (secretKey2 == null) {
            // Purpose 3 combines encrypt and decrypt. The block mode, padding and size must match
            // the AES/CBC/PKCS7Padding transformation above, or cipher.init fails.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("com.cyrabex.samoz.samozan.pincode", 3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").setKeySize(128).setUserAuthenticationRequired(true);
            // setInvalidatedByBiometricEnrollment exists only from API 24, so older devices build
            // the key without it.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setInvalidatedByBiometricEnrollment(true);
            }
            KeyGenParameterSpec spec = builder.build();
            Intrinsics.checkNotNullExpressionValue(spec, "build(...)");

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(spec);
            Object obj = keyGenerator.generateKey();
            Intrinsics.checkNotNullExpressionValue(obj, "run(...)");
            secretKey = (SecretKey)obj;
        }
        else {
            secretKey = secretKey2;
        }
        // Mode 2 is Cipher.DECRYPT_MODE. With CBC, the IV must be the one the data was encrypted
        // with.
        cipher.init(2, (Key)secretKey, new IvParameterSpec(iv));
        return cipher;
    }
}
