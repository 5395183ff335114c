package unnamed;

/**
 * Accepts a single value and returns no result.
 *
 * @param <T> the type of the accepted value
 */
public interface ValueConsumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param obj the input argument
     */
    void accept(T obj);
}
