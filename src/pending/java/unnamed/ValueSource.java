package unnamed;

/**
 * Adds no members and only gives ValueProvider2 a separate type name.
 */
public interface ValueSource<T> extends ValueProvider2<T> {}
