/*
 * Hashes input with SHA-256 and returns the digest as uppercase hexadecimal text encoded in UTF-8.
 * The reverse direction throws, because a hash cannot be reversed.
 */
package unnamed;

import timber.log.Timber;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class Sha256Cipher implements BytesCipher {
    @Override // unnamed.BytesCipher
    public byte[] encrypt(byte[] input) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
            // Each digest byte becomes two hex characters, so 32 digest bytes give 64 output
            // bytes.
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 15 after the shift keeps negative bytes in range: the byte 0xA7
                // gives A and then 7.
                sb.append("0123456789ABCDEF".charAt((b >> 4) & 15));
                sb.append("0123456789ABCDEF".charAt(b & 15));
            }
            String hex = sb.toString();
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            byte[] bytes = hex.getBytes(CharsetConstants.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return bytes;
        } catch (GeneralSecurityException e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("SHA256Cipher");
            logger.e(e);
            // The checked exception is logged under the SHA256Cipher tag and then rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.BytesCipher
    public byte[] decrypt(byte[] input) {
        throw new IllegalStateException("not supported");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
