package unnamed;

/**
 * T does not constrain getValue, which returns Object, so callers cast.
 */
public interface ValueSupplier<T> {

    /**
     * Provides the value.
     */
    Object getValue();
}
