package unnamed;

/**
 * Turns bytes into their encrypted form and back; AesKeyProvider adds the key and IV it uses.
 */
public interface BytesCipher {
    byte[] encrypt(byte[] input);

    byte[] decrypt(byte[] input);
}
