/*
 * Turns an observer of Downstream values into an observer that accepts Upstream values.
 */
package unnamed;
import io.reactivex.Observer;

public interface UpstreamOperator<Downstream, Upstream> {
    Observer<? super Upstream> apply(Observer<? super Downstream> downstream);
}
