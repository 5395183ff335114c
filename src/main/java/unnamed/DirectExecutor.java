/*
 * Runs each submitted task synchronously on the calling thread, inside execute itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance = null;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
