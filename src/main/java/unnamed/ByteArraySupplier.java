package unnamed;

/**
 * Supplies a byte array.
 */
public interface ByteArraySupplier {
    /**
     * Returns an array on each call; whether it is fresh or shared is not fixed here.
     */
    byte[] invoke();
}
