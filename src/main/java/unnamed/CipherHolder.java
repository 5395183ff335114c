/*
 * Wraps one non-null javax.crypto Cipher in a final field, through a nested implementation of this
 * interface.
 */
package unnamed;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public interface CipherHolder {
    public static final class CipherHolderImpl implements CipherHolder {
        public final Cipher cipher;

        public CipherHolderImpl(Cipher cipher) {
            Intrinsics.checkNotNullParameter(cipher, "cipher");
            this.cipher = cipher;
        }
    }
}
