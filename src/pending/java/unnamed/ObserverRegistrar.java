/*
 * Declares a single-method contract for registering a ResultObserver that accepts T or any
 * supertype of it.
 */
package unnamed;

public interface ObserverRegistrar<T> {
    void subscribe(ResultObserver<? super T> observer);
}
