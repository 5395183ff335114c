/*
 * Holds one SecureRandom, created at class initialization and shared by every caller.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom RANDOM = new SecureRandom();
}
