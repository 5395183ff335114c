/*
 * Single-method callback that receives a Disposable for each event.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public interface EventListener2 {
    void onEvent(Disposable event);
}
