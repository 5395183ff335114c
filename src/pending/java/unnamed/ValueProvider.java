package unnamed;

/**
 * Supplies a T through get.
 */
public interface ValueProvider<T> {
    T get();
}
