/*
 * Adapts a ValueFunction to RxJava's Consumer: accept forwards every received value to the handler
 * and drops the handler's return value.
 */
package unnamed;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter4 implements Consumer {
    public final ValueFunction handler;
    public final int kind;

    public ConsumerAdapter4(int i, ValueFunction function) {
        kind = i;
        handler = function;
    }

    @Override
    public final void accept(Object obj) {
        handler.invoke(obj);
    }
}
