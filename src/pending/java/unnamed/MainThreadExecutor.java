/*
 * Executor that hands each runnable to the executor reached through the TaskExecutors singleton's
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        TaskExecutors.getInstance().delegate.executor.execute(runnable);
    }
}
