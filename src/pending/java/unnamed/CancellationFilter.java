package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;

/**
 * Flow collector that treats a cancelled child as handled instead of cancelling its own scope.
 */
public final class CancellationFilter<T> extends FlowCollectorBase<T> {

    public CancellationFilter(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    // A cancelled child counts as handled; any other cause cancels this scope.
    @Override
    public final boolean handleCancellation(Throwable t) {
        return t instanceof ChildCancelledException ? true : this.cancelWithCause(t);
    }
}
