/*
 * Handler that cancels a scheduled future when c(Throwable) is invoked, ignoring the given cause.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel implements kotlinx.coroutines.b {
    public final ScheduledFuture<?> future;

    public CancelFutureOnCancel(ScheduledFuture<?> scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void c(Throwable th) {
        // false means a run already in progress is not interrupted; only pending runs are
        // prevented.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + ']';
    }
}
