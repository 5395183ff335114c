/*
 * Lets a source deliver values of type T to an RxJava Observer that subscribes to it.
 */
package unnamed;
import io.reactivex.Observer;

public interface ValueEmitter<T> {

    void subscribe(Observer<T> observer);
}
