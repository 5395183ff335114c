package unnamed;

/**
 * Adds nothing to ValueSource.
 */
public interface ValueProvider<V> extends ValueSource<V> {
}
