package unnamed;

/**
 * Provides an {@link Observable3} of type T.
 */
public interface Provider3<T> {

    /**
     * @return an observable of the given type.
     */
    Observable3<T> provide();
}
