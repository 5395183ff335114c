/*
 * Derives a key from a password and salt with PBKDF2 at 10000 iterations. It uses HMAC-SHA256 when
 * isSha256 is true and HMAC-SHA1 otherwise, with bitLength giving the key length in bits.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Utils {
    public static byte[] deriveKey(char[] passwordArray, byte[] hashSalt, int bitLength, boolean isSha256) {
        try {
            // An empty salt or a non-positive bitLength makes PBEKeySpec throw
            // IllegalArgumentException, which the catch below does not handle.
            PBEKeySpec keySpec = new PBEKeySpec(passwordArray, hashSalt, 10000, bitLength);
            SecretKeyFactory keyFactory;
            if (isSha256) {
                keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            } else {
                keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            }
            // Returns the raw derived bytes; for example, bitLength 256 gives 32 bytes.
            return keyFactory.generateSecret(keySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            PushSelfShowHelper.logError("PBKDF2", "pbkdf exception : " + e.getMessage());
            // A missing algorithm or a rejected spec is logged and reported as an empty array, so
            // callers must check for length 0.
            return new byte[0];
        }
    }
}
