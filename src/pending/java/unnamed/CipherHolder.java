package unnamed;

import javax.crypto.Cipher;

public interface CipherHolder {
    /**
     * Wraps a single Cipher, fixed once the holder is built.
     */
    public static final class CipherHolderImpl implements CipherHolder {
        public final Cipher cipher;

        public CipherHolderImpl(Cipher cipher) {
            Intrinsics.f(cipher, "cipher");
            this.cipher = cipher;
        }
    }
}
