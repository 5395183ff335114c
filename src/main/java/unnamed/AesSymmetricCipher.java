/*
 * Generates a random 128-bit AES key and a random 16-byte IV once, at construction, and encrypts
 * byte arrays with them using AES in CBC mode with PKCS5 padding. The key and IV are held in final
 * fields and exposed through the getters, so anything that must decrypt the output needs both
 * values. Encryption logs the chosen crypto provider. On a security failure it logs the exception
 * before rethrowing it unchecked.
 */
package unnamed;

import timber.log.Timber;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import kotlin.jvm.internal.Intrinsics;

public final class AesSymmetricCipher implements AesKeyProvider {

    public final SecretKey key;

    public final IvParameterSpec iv;

    public AesSymmetricCipher() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            SecretKey secretKey = keyGenerator.generateKey();
            Intrinsics.checkNotNullExpressionValue(secretKey, "run(...)");
            this.key = secretKey;
            SecureRandom secureRandom = new SecureRandom();
            // A 16-byte IV matches the AES block size, which CBC mode requires.
            byte[] ivBytes = new byte[16];
            secureRandom.nextBytes(ivBytes);
            this.iv = new IvParameterSpec(ivBytes);
        } catch (Throwable thrown) {
            // Any checked exception from key generation, such as an unavailable algorithm, leaves
            // the constructor unchecked, so construction can fail without a declared throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        throw new IllegalStateException("Not implemented yet");
    }

    @Override
    public final byte[] encrypt(byte[] input) {
        try {
            Intrinsics.checkNotNullParameter(input, "input");
            try {
                // A new Cipher is fetched on each call, so calls share no cipher state; only the
                // key and IV carry over between calls.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                Timber.Forest logger = Timber.Forest;
                logger.tag("AuthSymmetricCipher");
                logger.d("encoding is performed using a provider " + cipher.getProvider().getName());
                // Mode 1 is Cipher.ENCRYPT_MODE, using the key and IV fixed at construction.
                cipher.init(1, this.key, this.iv);
                // PKCS5 padding always adds at least one byte up to a whole 16-byte block, so 20
                // input bytes give 32 output bytes, and 16 input bytes also give 32.
                byte[] encrypted = cipher.doFinal(input);
                Intrinsics.checkNotNull(encrypted);
                return encrypted;
            } catch (GeneralSecurityException e) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AuthSymmetricCipher");
                logger.e(e);
                // The exception is rethrown after logging so callers still see the failure, and
                // the outer catch passes it on unchecked.
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IvParameterSpec getIv() {
        return this.iv;
    }

    @Override
    public final SecretKey getKey() {
        return this.key;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
