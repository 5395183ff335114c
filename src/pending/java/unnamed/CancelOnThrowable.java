/*
 * Adapts a CancellableCall into a one-argument function for completion-style hooks; the single
 * held call is cancelled whenever the function runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Cancels the wrapped call when invoked with the cancellation cause.
public final class CancelOnThrowable implements Function1 {
    public final CancellableCall<Object> cancellable;

    public CancelOnThrowable(CancellableCall<Object> cancellableCall) {
        this.cancellable = cancellableCall;
    }

    @Override
    public final Object invoke(Object obj) {
        // The throwable is cast but never read; a non-Throwable argument still fails the cast
        // before cancel runs.
        Throwable it = (Throwable) obj;
        this.cancellable.cancel();
        return Unit.INSTANCE;
    }
}
