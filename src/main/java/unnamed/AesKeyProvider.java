/*
 * Exposes an AES secret key and initialization vector on top of byte cipher operations.
 */
package unnamed;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public interface AesKeyProvider extends BytesCipher {
    IvParameterSpec getIv();

    SecretKey getKey();
}
