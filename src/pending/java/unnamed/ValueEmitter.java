package unnamed;

public interface ValueEmitter<T> {

    /**
     * Delivers values of type T to the given observer.
     */
    void subscribe(ValueObserver<T> observer);
}
