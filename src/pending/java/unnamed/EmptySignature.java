/*
 * Singleton key whose digest update adds no bytes, so hashing it leaves the digest unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Key2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
