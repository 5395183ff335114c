/*
 * Single-method source that delivers values of T to an RxJava Observer.
 */
package unnamed;
import io.reactivex.Observer;

public interface Observable3<T> {
    void subscribe(Observer<? super T> observer);
}
