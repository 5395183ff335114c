package unnamed;

/**
 * Single-method source; a subscriber may consume any supertype of T.
 */
public interface Observable3<T> {
    void subscribe(Observer2<? super T> observer);
}
